/*
 * Runs a Compose screen that checks the user's recovery phrase one word at a time, then sends the
 * user on to PIN creation or out of the backup flow. The fragment builds a bare ComposeView and
 * renders it from the view model's state. User input goes back to the view model as intents. When
 * the state has no phrase yet, an initial intent flow is collected into the view model. State
 * fields such as text, options, isCorrect, isDone and randomIndex drive the label and the
 * five-slot progress row, and a non-null navigation pair triggers navigateNext.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.BaseFragment2
import com.walletconnect.ConfirmBackupState
import com.walletconnect.ConfirmButton
import com.walletconnect.FinishBackupDirections
import com.walletconnect.ScreenTitle
import com.walletconnect.amber
import com.walletconnect.displayFontFamily
import com.walletconnect.navigateSafely
import com.walletconnect.outline
import com.walletconnect.regularFontFamily
import com.walletconnect.surface
import com.walletconnect.teal
import com.walletconnect.translucentWhite
import com.walletconnect.white
import com.walletconnect.WordNumberPicker
import com.walletconnect.confirmBackupInitFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Fragment that prompts the user to confirm they have backed up their mnemonic.
 * Divided into smaller interactive elements: [BackButton], [Title], [Description], [WordLabel],
 * [TestDescription], [WordList], [ProgressIndicator], and the main content wrapper [Content].
 */
class ConfirmBackupFragment : BaseFragment2(R.layout.f_empty, 0) {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no reference to a
     * destroyed view.
     */
    private var composeView: ComposeView? = null
    /**
     * Scoped to this fragment through viewModels(), so its state outlives configuration changes
     * and drives every recomposition.
     */
    private val viewModel: ConfirmBackupViewModel by viewModels()
    /**
     * walletName and background are passed into the TestEnded intent and into the PIN-screen
     * direction.
     */
    val args: ConfirmBackupFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        composeView =  ComposeView(requireContext())
        // The ComposeView is the whole fragment view; the !! holds because the field was assigned
        // on the line before.
        return composeView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set after super.onViewCreated, once the view exists; later state changes
        // recompose through renderContent rather than calling setContent again.
        composeView?.setContent { 
            renderContent()
        }
        // The check starts on the phrase handed on by the secret-phrase screen.
        if (viewModel.state.value.phrase.isEmpty()) lifecycleScope.launch { confirmBackupInitFlow().collect { viewModel.onIntent(it) } }
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view be collected while the fragment instance
        // lives on, for example on the back stack.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    private fun renderContent() {
        // collectAsState turns the state flow into Compose state, so each new state value
        // recomposes Content.
        val state by viewModel.state.collectAsState()
        // Continuing only sends TestEnded; the view model's answer comes back later as
        // state.navigation, which Content turns into navigation.
        Content(state = state, onContinue = { viewModel.onIntent(ConfirmBackupIntent.TestEnded(args.walletName, args.background)) })
    }

    @Composable
    private fun Content(state: ConfirmBackupState, onContinue: () -> Unit) {
        // Keyed on state.navigation, so this runs when the pair first becomes non-null or changes,
        // not on every recomposition; a null pair returns early.
        LaunchedEffect(state.navigation) {
            val (hasPin, phrase) = state.navigation ?: return@LaunchedEffect
            navigateNext(hasPin, phrase)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BackButton()
            Title()
            Description()
            // The label sits above both branches below, so it stays visible before and during the
            // test.
            WordLabel(state.text, state.options, state.isCorrect, state.isDone)
            // Until the test starts, the instructions take the place where the five-slot progress
            // row later appears.
            if (!state.isTestStarted) {
                TestDescription()
            } else {
                WordList(state.randomIndex, state.isCorrect, state.isDone)
            }
            // The word's number is picked here until the check is done.
            if (!state.isDone) WordNumberPicker(state.words.size) { viewModel.onIntent(ConfirmBackupIntent.Input(it)) }
            // The spinner shows only while isLoading is true; it does not disable the confirm
            // button, which depends on isDone alone.
            if (state.isLoading) {
                ProgressIndicator()
            }
            Spacer(modifier = Modifier.weight(1f))
            // Enabled only once isDone is true, so onContinue cannot send TestEnded before the
            // check finishes.
            ConfirmButton(enabled = state.isDone, onClick = { onContinue() })
        }
    }

    // Leaves the backup flow when a PIN already exists, otherwise continues to PIN creation.
    private fun navigateNext(hasPin: Boolean, phrase: String) {
        // Example: a navigation pair of (true, phrase) navigates to FinishBackup and then finishes
        // the activity, and the return keeps the PIN-screen navigation from also running.
        if (hasPin) {
            navigateSafely(findNavController(), FinishBackupDirections())
            requireActivity().finish()
            return
        }
        // With no PIN, the phrase carried by the navigation pair goes to the PIN screen in Create
        // mode, together with the wallet name and background.
        val direction = ConfirmBackupFragmentDirections
            .actionConfirmBackupFragmentToPinFragment(
                PinType.Create,
                phrase,
                args.walletName,
                args.background
            )
        navigateSafely(findNavController(), direction)
    }

    @Composable
    private fun BackButton() {
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Popping the back stack returns to the previous destination without sending any
            // intent to the view model.
            Image(
                painter = painterResource(R.drawable.ic_arrow_left_rd),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { findNavController().popBackStack() }
            )
        }
    }

    @Composable
    private fun Description() {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.ui_confirm_backup_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = white,
            fontSize = 16.sp,
            fontFamily = regularFontFamily,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun ProgressIndicator() {
        Spacer(modifier = Modifier.height(30.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    private fun Title() {
        Spacer(modifier = Modifier.height(32.dp))
        ScreenTitle(stringResource(R.string.ui_confirm_backup_title))
    }

    @Composable
    private fun WordStatusIcon(correct: Boolean) {
        // The same flag picks both the icon and its tint: the correct icon in teal, otherwise the
        // error icon in amber.
        Icon(
            modifier = Modifier,
            painter = painterResource(
                if (correct) R.drawable.ic_mnemonic_correct else R.drawable.ic_mnemonic_error
            ),
            tint = if (correct) teal else amber,
            contentDescription = null,
        )
    }

    @Composable
    private fun TestDescription() {
        Spacer(modifier = Modifier.height(17.dp))
        // Set apart from the 16 sp white description above by its translucent colour and 14 sp
        // size.
        Text(
            text = stringResource(R.string.ui_confirm_backup_test_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = translucentWhite,
            fontSize = 14.sp,
            fontFamily = regularFontFamily,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun WordList(randomIndex: Int, isCorrect: Boolean, isDone: Boolean) {
        // remember keeps one Animatable across recompositions, so the shake is not restarted from
        // scratch on every frame.
        val shakeOffset = remember { Animatable(0f) }
        // Shakes the row after a wrong answer
        LaunchedEffect(isDone, isCorrect) {
            // Keyed on isDone and isCorrect, so this check runs on first composition and whenever
            // either of them changes.
            if (!isDone && !isCorrect) {
                // Snapping to 20 and then springing back to 0 with high bounce swings the row
                // around its rest position; the value is in pixels and is rounded below.
                shakeOffset.snapTo(20f)
                shakeOffset.animateTo(0f, spring(dampingRatio = Spring.DampingRatioHighBouncy))
            }
        }
        Spacer(modifier = Modifier.height(21.dp))
        // The offset lambda reads the animated value during layout, so the shake moves the row
        // without recomposing it.
        Row(
            modifier = Modifier.offset { IntOffset(shakeOffset.value.roundToInt(), 0) }
        ) {
            (0 until 5).forEach { i ->
                if (i > 0) Spacer(modifier = Modifier.width(10.dp))
                // The row always has five slots, 10 dp apart, whatever the phrase length; each
                // slot picks its own look from randomIndex.
                WordIndicator(i, randomIndex, isCorrect, isDone)
            }
        }
    }

    @Composable
    private fun EmptyWordSlot() {
        // A 20 dp circle with a 2 dp outline and a surface fill marks a slot not yet reached.
        Box(
            modifier = Modifier
                .size(20.dp)
                .border(2.dp, outline, CircleShape)
                .padding(end = 1.dp)
                .clip(CircleShape)
                .background(surface)
        )
    }

    @Composable
    private fun WordIndicator(position: Int, randomIndex: Int, isCorrect: Boolean, isDone: Boolean) {
        // Branch order matters. With randomIndex 2 and isDone false, slots 0 and 1 show correct,
        // slot 2 shows the current result, and slots 3 and 4 are empty. Once isDone is true, slot
        // 2 falls through to empty.
        when {
            position == randomIndex && !isDone -> {
                WordStatusIcon(correct = isCorrect)
            }
            position < randomIndex -> {
                WordStatusIcon(correct = true)
            }
            else -> {
                EmptyWordSlot()
            }
        }
    }

    @Composable
    private fun WordLabel(text: String, options: String, isCorrect: Boolean, isDone: Boolean) {
        Spacer(modifier = Modifier.height(97.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp)
                .background(surface, RoundedCornerShape(24.dp))
                .height(62.dp),
            contentAlignment = Alignment.Center
        ) {
            Row {
                // Options are drawn only when non-empty, at half opacity in the same teal or amber
                // as the current result.
                if (options.isNotEmpty()) {
                    Text(
                        text = options,
                        modifier = Modifier.padding(end = 8.dp),
                        fontSize = 24.sp,
                        fontFamily = displayFontFamily,
                        color = (if (isCorrect) teal else amber).copy(alpha = 0.5f),
                    )
                }
                Text(
                    text = text,
                    fontSize = 24.sp,
                    fontFamily = displayFontFamily,
                    color = when {
                        // isDone is checked before isCorrect, so a finished check shows white text
                        // whatever the last result was.
                        isDone -> white
                        isCorrect -> teal
                        else -> amber
                    }
                )
            }
        }
    }

}
