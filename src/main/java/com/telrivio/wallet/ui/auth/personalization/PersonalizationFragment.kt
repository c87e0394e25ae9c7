/*
 * Builds the wallet personalization screen: a Compose UI inside a fragment where the user picks a
 * card background, edits the wallet name and continues. The view model's state flow drives every
 * composable, and each user action is sent back as a PersonalizationActionEvent through a channel
 * that feeds viewModel.viewEvent in order. The view model's own events are mapped to navigation
 * directions, and the fragment follows them. The fragment creates the ComposeView in onCreateView,
 * sets its content in onViewCreated and drops it in onDestroyView, so the content can only be set
 * between those two calls.
 */
package com.telrivio.wallet.ui.auth.personalization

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.walletconnect.fv8
import com.walletconnect.kd5
import com.walletconnect.old
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.receiveAsFlow

class PersonalizationFragment : kd5(R.layout.f_empty, 1) {

    /**
     * Scoped to this fragment, so state and events outlive recompositions but not the fragment.
     */
    private val viewModel: PersonalizationViewModel by viewModels()
    private val args: fv8 by navArgs()
    private var composeView: ComposeView? = null

    /**
     * Root composable that wires two event paths: view model events are turned into navigation,
     * and UI events are queued to the view model. Child composables only read state and call
     * onEvent; none of them touch the view model directly.
     */
    @Composable
    fun Content(fragment: PersonalizationFragment, state: PersonalizationState) {
        // remember keeps one channel for the whole composition. Without it, each recomposition
        // would make a new channel that the LaunchedEffect loop below never reads, and the events
        // sent to it would be lost.
        val channel = remember { Channel<PersonalizationActionEvent>(UNLIMITED) }
        // Null events are skipped. personalizationDirections returns null when an event needs no
        // navigation, and only a non-null direction is navigated to, using the fragment's
        // arguments.
        old.collectWithLifecycle(fragment.viewModel.events.receiveAsFlow(), arrayOf()) { event ->
            personalizationDirections(event ?: return@collectWithLifecycle, fragment.arguments)?.let { fragment.findNavController().navigate(it) }
        }
        // trySend on an UNLIMITED channel does not suspend, so it can be called from click and
        // text callbacks that are not coroutines.
        val onEvent = remember<(PersonalizationActionEvent) -> Unit> {
            { event -> channel.trySend(event) }
        }
        // Keyed on Unit, so one loop runs for the life of the composition and hands events to the
        // view model one at a time, in the order they were sent.
        LaunchedEffect(Unit) {
            for (event in channel) {
                fragment.viewModel.viewEvent(event)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Call order sets the vertical layout, because each section adds its own top spacer.
            BackButton()
            Title()
            Subtitle()
            SelectedImage(state = state, onEvent = onEvent)
            CardList(state = state, onEvent = onEvent)
            Spacer(modifier = Modifier.weight(1f))
            Description()
            ContinueButton(state = state, onEvent = onEvent)
        }
    }

    @Composable
    fun BackButton() {
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_left_rd),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { findNavController().popBackStack() }
            )
        }
    }

    @Composable
    fun CardList(state: PersonalizationState, onEvent: (PersonalizationActionEvent) -> Unit) {
        val cardList = state.getCards()
        Spacer(modifier = Modifier.height(48.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // subList(0, 5) needs at least five cards. With eight cards, for example, this row
            // gets five and the second row gets three.
            cardList.subList(0, 5).forEach { card ->
                // Falls back to the default card when the fragment has no context
                val background = context?.resources?.getIdentifier(
                    card,
                    null,
                    context?.packageName
                )?.takeIf { it != 0 } ?: R.drawable.card_green
                // getIdentifier is called with a null type, so each card string must carry its
                // resource type in the name itself. A lookup that finds nothing returns 0, which
                // takeIf turns into the card_green fallback.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .paint(painterResource(id = background), contentScale = ContentScale.Crop)
                        .clickable { onEvent(PersonalizationActionEvent.BackgroundSelected(card)) }
                ) {
                    // The marker is a 42dp circle centred in the 48dp swatch, leaving a 3dp margin
                    // on each side inside the 3dp border.
                    if (state.getWalletBackground() == card) {
                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .clip(CircleShape)
                                .border(3.dp, a92.b, CircleShape)
                                .background(a92.f)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(28.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Holds every card from index 5 to the end. With exactly five cards this row is empty.
            cardList.subList(5, cardList.size).forEach { card ->
                val background = context?.resources?.getIdentifier(
                    card,
                    null,
                    context?.packageName
                )?.takeIf { it != 0 } ?: R.drawable.card_green
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .paint(painterResource(id = background), contentScale = ContentScale.Crop)
                        .clickable { onEvent(PersonalizationActionEvent.BackgroundSelected(card)) }
                ) {
                    if (state.getWalletBackground() == card) {
                        Box(
                            modifier = Modifier
                                .size(42.dp)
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
    fun ContinueButton(state: PersonalizationState, onEvent: (PersonalizationActionEvent) -> Unit) {
        Spacer(modifier = Modifier.height(16.dp))
        val text = stringResource(id = R.string.ui_continue)
        e01.a(text, b92.j, true) {
            onEvent(PersonalizationActionEvent.Authenticate(state))
        }
        Spacer(modifier = Modifier.height(28.dp))
    }

    @Composable
    fun Description() {
        val text = stringResource(id = R.string.ui_personalization_description)
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 65.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(color = b92.o, fontSize = 14.sp, fontFamily = eyb.c_2)
        )
    }

    @Composable
    fun WalletNameInput(state: PersonalizationState, onEvent: (PersonalizationActionEvent) -> Unit) {
        val selectionColors = TextSelectionColors(handleColor = b92.l, backgroundColor = b92.o)
        val focusRequester = remember { FocusRequester() }
        // Keyed on state, so focus is requested again every time a new state object arrives,
        // including the one produced by each edit.
        LaunchedEffect(state) {
            focusRequester.requestFocus()
        }
        // Provides these selection colors only to the text field inside this block.
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            BasicTextField(
                value = state.getWalletName(),
                onValueChange = { onEvent(PersonalizationActionEvent.NameChanged(it)) },
                modifier = Modifier
                    .padding(16.dp)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = b92.l, fontSize = 16.sp)
            )
        }
    }

    @Composable
    fun Title() {
        Spacer(modifier = Modifier.height(36.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            val text = stringResource(id = R.string.ui_title_personalization)
            Text(
                text = text,
                style = TextStyle(color = b92.l, fontSize = 32.sp, fontFamily = eyb.a_2)
            )
        }
    }

    @Composable
    fun Subtitle() {
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            val text = stringResource(id = R.string.ui_personalization_creation)
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = TextStyle(color = b92.l, fontSize = 16.sp, fontFamily = eyb.c_2)
            )
        }
    }

    @Composable
    fun SelectedImage(state: PersonalizationState, onEvent: (PersonalizationActionEvent) -> Unit) {
        Spacer(modifier = Modifier.height(48.dp))
        val background = context?.resources?.getIdentifier(
            state.getWalletBackground(),
            null,
            context?.packageName
        )?.takeIf { it != 0 } ?: R.drawable.card_green
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .paint(painterResource(id = background), contentScale = ContentScale.FillWidth)
        ) {
            WalletNameInput(state = state, onEvent = onEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // composeView is set in onCreateView, which the fragment lifecycle runs before
        // onViewCreated. collectAsState recomposes Content whenever the view model emits a new
        // state.
        composeView?.setContent {
            val state = viewModel.state.collectAsState()
            Content(fragment = this, state = state.value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached. A new ComposeView is built for
        // every view creation.
        val context = requireContext()
        composeView = ComposeView(context)
        return composeView!!
    }


    override fun onDestroyView() {
        // Clears the reference so the fragment does not keep the old view once its view is
        // destroyed. A later onCreateView makes a fresh one.
        composeView = null
        super.onDestroyView()
    }


}
