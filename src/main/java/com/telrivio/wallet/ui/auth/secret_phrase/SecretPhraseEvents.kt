/*
 * Routes the secret-phrase screen's events into its view model's state. The agreement dialog's
 * visibility goes through isRevealed, the phrase can be copied to the system clipboard, and a
 * confirmation is tracked once the screen moves on. The three checkbox handlers share one private
 * helper that stores the tick, tracks it and then recomputes the combined state through
 * updateAllChecked.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.tracking.events.Events
import com.walletconnect.SecretPhraseEvent
import com.walletconnect.l3c

// What the secret-phrase screen asks of its view model: the agreement dialog, the copy, the three
// statements (each tracked as the user ticks it).

fun SecretPhraseViewModel.onEvent(event: SecretPhraseEvent) {
    when (event) {
        SecretPhraseEvent.ShowAgreementDialog -> isRevealed.value = true
        SecretPhraseEvent.DismissAgreementDialog -> isRevealed.value = false
        // Copies the current phraseText value under the clip label "phrase", then confirms the
        // copy with a short toast.
        SecretPhraseEvent.CopyPhrase -> {
            val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("phrase", phraseText.value))
            Toast.makeText(application, R.string.toast_copied, Toast.LENGTH_SHORT).show()
        }
        SecretPhraseEvent.Navigated -> {
            // Hides the dialog before the confirmation event is sent to the tracker.
            isRevealed.value = false
            tracker.a(l3c(Events.WALLET_CREATION_RULES_CONFIRM.eventName))
        }
    }
}

fun SecretPhraseViewModel.onCheckboxChanged1(checked: Boolean) = check(isFirstChecked, checked, Events.WALLET_CREATION_RULES_FIRST)

fun SecretPhraseViewModel.onCheckboxChanged2(checked: Boolean) = check(isSecondChecked, checked, Events.WALLET_CREATION_RULES_SECOND)

fun SecretPhraseViewModel.onCheckboxChanged3(checked: Boolean) = check(isThirdChecked, checked, Events.WALLET_CREATION_RULES_THIRD)

private fun SecretPhraseViewModel.check(box: androidx.compose.runtime.MutableState<Boolean>, checked: Boolean, event: Events) {
    box.value = checked
    // Unticking stores false but sends no event, so only ticks reach the tracker.
    if (checked) tracker.a(l3c(event.eventName))
    // Runs after the store, so it sees the box's new value.
    updateAllChecked()
}
