/*
 * Shows a Compose screen where a wallet's name is edited and a card image is picked from a row of
 * choices, then sent to WalletPersonalizationViewModel to be saved. On first creation the view
 * model is seeded from the navigation arguments. After that, the UI only draws what
 * viewModel.state holds. Every user action goes through postAction into an unbounded channel. A
 * LaunchedEffect drains that channel into viewModel.onAction one action at a time, in send order.
 * composeView is held only from onCreateView until onDestroyView.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.walletconnect.a92
import com.walletconnect.b92
import com.walletconnect.e01
import com.walletconnect.eyb
import com.walletconnect.ld5
import com.walletconnect.old
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

class WalletPersonalizationFragment : ld5(R.layout.f_empty) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment by viewModels(), so the view model and its state outlive
     * configuration changes that recreate the view.
     */
    private val viewModel: WalletPersonalizationViewModel by viewModels()

    /**
     * Read lazily from the fragment's arguments, so it is only safe to touch once arguments are
     * attached, which is the case by onViewCreated.
     */
    private val navArgs by navArgs<WalletPersonalizationFragmentArgs>()
    /**
     * Nullable because the view exists only between onCreateView and onDestroyView.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The palette's dark ground under the screen's light texts, in both themes.
        view.setBackgroundResource(R.color.palette_near_black)
        // Skipped after recreation because the retained view model already holds the state.
        // Dispatching Initial again would replace unsaved name or card edits with the navigation
        // arguments.
        if (savedInstanceState == null) {
            viewModel.dispatch(WalletPersonalizationIntent.Initial(WalletPersonalization(navArgs.walletId, navArgs.walletTitle, navArgs.walletBackground)))
        }

        // collectAsState recomposes renderContent each time the view model emits a new state.
        composeView?.setContent {
            val state by viewModel.state.collectAsState()
            renderContent(state)
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy while it sits
        // on the back stack.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    fun renderContent(
        state: WalletPersonalizationState,
    ){
        // remember keeps one channel across recompositions. Channel.UNLIMITED means trySend never
        // fails for lack of capacity, so fast keystrokes or taps are queued rather than dropped.
        val pendingActions = remember { Channel<PersonalizationViewModelAction>(Channel.UNLIMITED) }
        // The collector handed to old.collectWithLifecycle pops this screen off the back stack.
        old.collectWithLifecycle(viewModel.events, arrayOf()) { findNavController().popBackStack() }
        // Remembered so every child receives the same lambda instance on each recomposition.
        val postAction: (PersonalizationViewModelAction) -> Unit = remember { { pendingActions.trySend(it) } }
        // Keyed on Unit, so it starts once when this composable enters composition and is
        // cancelled when it leaves. receive suspends while the channel is empty.
        LaunchedEffect(Unit){
            while (isActive) viewModel.onAction(pendingActions.receive())
        }
        // The weighted Spacer takes all leftover height, which pushes the description and save
        // control to the bottom.
        Column(modifier = Modifier.fillMaxSize()) {
            renderTopBar()
            renderSelectedCard(state = state, postAction = postAction)
            renderCards(state = state, postAction = postAction)
            Spacer(modifier = Modifier.weight(1f))
            renderDescription()
            renderSaveButton(state = state, postAction = postAction)
        }
    }

    @Composable
    fun renderSelectedCard(state: WalletPersonalizationState, postAction: (PersonalizationViewModelAction) -> Unit){
        Spacer(modifier = Modifier.height(28.dp))

        // Card images are stored by resource name; fall back to the default card when it can't be resolved
        val drawableId = context?.resources?.getIdentifier(state.selectedCard, null, context?.packageName)?.takeIf { it != 0 }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .paint(painterResource(drawableId ?: R.drawable.card_green), contentScale = ContentScale.Crop),
        ) {
            // The name field is drawn on top of the selected card image.
            renderTextInput(state = state, postAction = postAction)
        }
    }

    @Composable
    fun renderTextInput(state: WalletPersonalizationState, postAction: (PersonalizationViewModelAction) -> Unit){
        val selectionColors = TextSelectionColors(handleColor = b92.l, backgroundColor = b92.o)
        val focusRequester = remember { FocusRequester() }
        // Keyed on state, so this runs again on every new state object, including each name
        // change. freeFocus only has an effect when the field has captured focus.
        LaunchedEffect(state) {
            focusRequester.freeFocus()
        }
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            BasicTextField(
                value = state.walletName,
                onValueChange = { postAction(PersonalizationViewModelAction.UpdateName(it)) },
                modifier = Modifier.focusRequester(focusRequester),
                textStyle = TextStyle(color = b92.l),
            )
        }
    }

    @Composable
    fun renderSaveButton(state: WalletPersonalizationState, postAction: (PersonalizationViewModelAction) -> Unit){
        Spacer(modifier = Modifier.height(16.dp))
        // The click lambda captures the walletId of the state from the composition that built it.
        e01.a(stringResource(R.string.ui_personalization_save_changes), b92.j, true) {
            postAction(PersonalizationViewModelAction.SaveEntity(state.walletId))
        }
        Spacer(modifier = Modifier.height(28.dp))
    }

    @Composable
    fun renderDescription(){
        Text(
            text = stringResource(id = R.string.ui_personalization_description),
            modifier = Modifier.padding(horizontal = 65.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(color = b92.o, fontSize = 14.sp, fontFamily = eyb.c_2),
        )
    }

    @Composable
    fun renderCards(state: WalletPersonalizationState, postAction: (PersonalizationViewModelAction) -> Unit){
        val cards = state.cards
        val cardSize = 48.dp
        val selectedSize = 42.dp

        Spacer(modifier = Modifier.height(48.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The first row takes indices 0 through 4, so the list needs at least five entries.
            // With eight cards, this row gets five and the second row gets indices 5 through 7.
            // With exactly five, the second row is empty.
            cards.subList(0, 5).forEach { item ->
                val drawableId = context?.resources?.getIdentifier(item, null, context?.packageName)?.takeIf { it != 0 }
                Box(
                    modifier = Modifier
                        .size(cardSize)
                        .clip(CircleShape)
                        .paint(painterResource(drawableId ?: R.drawable.card_green), contentScale = ContentScale.FillBounds)
                        .clickable { postAction(PersonalizationViewModelAction.UpdateSelected(cardImage = item)) }
                ) {
                    // The ring is matched by name equality, so every card whose name equals
                    // selectedCard is marked.
                    if (state.selectedCard == item) {
                        // A 42.dp circle centered in the 48.dp card, with its 3.dp border drawn
                        // over the card image.
                        Box(
                            modifier = Modifier
                                .size(selectedSize)
                                .clip(CircleShape)
                                .border(3.dp, a92.b, CircleShape)
                                .background(a92.f)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
        // The gap between the two rows of cards.
        Spacer(modifier = Modifier.height(28.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The second row takes the remaining cards from index 5 to the end. Unlike the first
            // row it fills the width, so SpaceBetween spreads its cards to both edges.
            cards.subList(5, cards.size).forEach { item ->
                val drawableId = context?.resources?.getIdentifier(item, null, context?.packageName)?.takeIf { it != 0 }

                Box(
                    modifier = Modifier
                        .size(cardSize)
                        .clip(CircleShape)
                        .paint(painterResource(drawableId ?: R.drawable.card_green), contentScale = ContentScale.FillBounds)
                        .clickable { postAction(PersonalizationViewModelAction.UpdateSelected(cardImage = item)) }
                ) {
                    if (state.selectedCard == item) {
                        Box(
                            modifier = Modifier
                                .size(selectedSize)
                                .clip(CircleShape)
                                .border(3.dp, a92.b, CircleShape)
                                .background(a92.f)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun renderTopBar(){
        Spacer(modifier = Modifier.height(10.dp))
        Box(Modifier.padding(horizontal = 16.dp)){
            // The back arrow pops the screen directly without posting any action, so edits not yet
            // saved are left behind.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_left_rd),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart).clickable { findNavController().popBackStack() },
            )

            // The title spans the full width and is centered across it, so it stays centered on
            // the screen regardless of the arrow at the start.
            Text(
                text = stringResource(id = R.string.ui_title_personalization),
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                color = b92.l,
                fontSize = 20.sp,
                fontFamily = eyb.b,
                textAlign = TextAlign.Center,
            )
        }
    }
}
