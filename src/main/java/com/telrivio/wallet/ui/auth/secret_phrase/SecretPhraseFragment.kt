/*
 * Shows a wallet's secret recovery words on a Compose screen that a fragment hosts, and controls
 * the move on to the backup-confirmation step. Each time SecretPhraseScreen composes, it builds a
 * SecretPhraseState snapshot from the view model's values and passes it to the child composables.
 * Most user actions go back as SecretPhraseEvent values through viewModel.onEvent, but the three
 * agreement checkboxes call the view model directly. Continue either navigates, carrying the
 * incoming wallet name and background plus the phrase, or asks for the agreement dialog. After
 * navigating, the fragment reports Navigated to the view model.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.walletconnect.ActionBackButton
import com.walletconnect.AgreementAlertDialogCompose
import com.walletconnect.CheckboxWithText
import com.walletconnect.HiltFragmentBase
import com.walletconnect.RoundButton
import com.walletconnect.RoundButtonCL
import com.walletconnect.SecretPhraseEvent
import com.walletconnect.Text1
import com.walletconnect.Text2
import com.walletconnect.ThemeColors
import com.walletconnect.Title
import com.walletconnect.WordsColumn
import com.walletconnect.navigateSafe

class SecretPhraseFragment : HiltFragmentBase(R.layout.f_empty, 4) {

    /**
     * The viewModels delegate scopes this view model to the fragment, so the checkbox and dialog
     * values outlive the composition that reads them.
     */
    private val viewModel by viewModels<SecretPhraseViewModel>()
    /**
     * Read lazily through SecretPhraseFragmentArgs.fromBundle, which throws if wallet_name or
     * background is absent from the fragment's arguments.
     */
    private val navArgs by navArgs<SecretPhraseFragmentArgs>()

    /**
     * A ComposeView replaces inflating the base layout, so Compose draws the whole screen; events
     * from the screen are forwarded to the view model unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SecretPhraseScreen(
                    onEvent = { viewModel.onEvent(it) }
                )
            }
        }
    }

    /**
     * Both Continue with all boxes ticked and the dialog's button come through here; the
     * navigation request is made first and Navigated is sent only afterwards.
     */
    private fun navigateToConfirmBackup(phrase: String, onEvent: (SecretPhraseEvent) -> Unit) {
        findNavController().navigateSafe(
            SecretPhraseFragmentDirections.actionSecretPhraseFragmentToConfirmBackupFragment(
                walletName = navArgs.walletName,
                background = navArgs.background, 
                phrase = phrase
            )
        )
        onEvent(SecretPhraseEvent.Navigated)
    }

    @Composable
    private fun SecretPhraseScreen(
        onEvent: (SecretPhraseEvent) -> Unit,
    ) {
        // A fresh snapshot is taken on each composition, so every child reads one consistent set
        // of values; dialog visibility comes from isRevealed, and buttonEnabled comes from
        // isAllChecked.
        val state = SecretPhraseState(
            words = viewModel.words.value as List<String>,
            phrase = viewModel.phraseText.value,
            isAgreementDialogVisible = viewModel.isRevealed.value,
            checkBox1 = viewModel.isFirstChecked.value,
            checkBox2 = viewModel.isSecondChecked.value,
            checkBox3 = viewModel.isThirdChecked.value,
            buttonEnabled = viewModel.isAllChecked.value,
        )
        // Vertical scrolling keeps the grid, buttons and alert reachable when they are taller than
        // the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Back pops this destination directly and sends no event to the view model.
            ActionBackButton { findNavController().popBackStack() }
            TitleText()
            KeepWordInSecretText()
            WordsGrid(words = state.words)
            CopyButton(onEvent = { onEvent(it) })
            Spacer(modifier = Modifier.weight(1f))
            SecretPhraseAlert()
            ContinueButton(state = state, onEvent = { onEvent(it) })
            // Placed last, but it adds nothing to the column; it opens a separate dialog window
            // only while the flag is true.
            AgreementDialog(state = state, onEvent = { onEvent(it) })
        }
    }

    /**
     * Needs at least six words, or subList(0, 6) throws; with 12 words the columns show 1–6 and
     * 7–12, and with 24 words the second column takes the remaining 18.
     */
    @Composable
    private fun WordsGrid(words: List<String>) {
        Spacer(modifier = Modifier.height(24.dp))
        // Modifier order matters: the first padding is a 16dp outer margin, and the padding after
        // background is the 48dp by 26dp space inside the white rounded card.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(color = com.walletconnect.white, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 48.dp, vertical = 26.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Words are numbered from 1 in the first column and from 7 in the second
            WordsColumn(startIndex = 1, words = words.subList(0, 6))
            WordsColumn(startIndex = 7, words = words.subList(6, words.size))
        }
    }

    @Composable
    private fun PhraseCheckboxRow(text: String, checked: Boolean, onClick: (Boolean) -> Unit) {
        CheckboxWithText(
            text = text,
            checked = checked,
            onClick = onClick
        )
    }

    @Composable
    private fun ContinueButton(
        state: SecretPhraseState,
        onEvent: (SecretPhraseEvent) -> Unit,
    ) {
        // The button is always enabled; the click chooses the path, so taps before agreement open
        // the dialog instead of being ignored.
        RoundButton(
            text = stringResource(R.string.button_continue),
            color = ThemeColors.primary,
            enabled = true,
            onClick = {
                if (state.buttonEnabled) {
                    navigateToConfirmBackup(state.phrase, onEvent)
                } else {
                    onEvent(SecretPhraseEvent.ShowAgreementDialog)
                }
            }
        )
        Spacer(modifier = Modifier.height(28.dp))
    }

    @Composable
    private fun AgreementDialog(
        state: SecretPhraseState,
        onEvent: (SecretPhraseEvent) -> Unit,
    ) {
        // Dismissing by back press or an outside tap only sends DismissAgreementDialog; the dialog
        // stays on screen until the view model clears the flag.
        if (state.isAgreementDialogVisible) {
            Dialog(
                onDismissRequest = { onEvent(SecretPhraseEvent.DismissAgreementDialog) },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                AgreementAlertDialogCompose(
                    firstCheckbox = state.checkBox1,
                    secondCheckbox = state.checkBox2,
                    thirdCheckbox = state.checkBox3,
                    onFirstCheckboxClick = { viewModel.onCheckboxChanged1(it) },
                    onSecondCheckboxClick = { viewModel.onCheckboxChanged2(it) },
                    onThirdCheckboxClick = { viewModel.onCheckboxChanged3(it) },
                    buttonEnabled = state.buttonEnabled,
                    onButtonClick = { navigateToConfirmBackup(state.phrase, onEvent) },
                )
            }
        }
    }

    @Composable
    private fun TitleText() {
        Spacer(modifier = Modifier.height(40.dp))
        Title(title = stringResource(R.string.ui_your_secret_phrase))
    }

    @Composable
    private fun KeepWordInSecretText() {
        Spacer(modifier = Modifier.height(12.dp))
        Text1(text = stringResource(R.string.ui_keep_word_in_secret))
    }

    @Composable
    private fun CopyButton(onEvent: (SecretPhraseEvent) -> Unit) {
        Spacer(modifier = Modifier.height(16.dp))
        // Only emits CopyPhrase; any clipboard work is left to viewModel.onEvent.
        RoundButtonCL(
            modifier = Modifier
                .height(54.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.ui_copy),
            color = ThemeColors.white,
            enabled = true,
            icon = R.drawable.ic_copy_rd,
            onClick = { onEvent(SecretPhraseEvent.CopyPhrase) }
        )
    }

    /**
     * Wraps the warning text in 16dp side padding, with 12dp above it and 40dp below it before the
     * Continue button.
     */
    @Composable
    private fun SecretPhraseAlert() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text2(
                text = stringResource(
                    R.string.ui_secret_phrase_alert
                )
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
