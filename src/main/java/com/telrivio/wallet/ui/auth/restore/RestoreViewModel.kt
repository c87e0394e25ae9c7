/*
 * Holds the restore screen's phrase and progress flags as observable values and reacts to UI
 * events passed to onEvent. Every paste source and typed input goes through updatePhrase, which
 * stores the text and recomputes isPhraseValid. A tw9 event with its a flag set then splits the
 * stored text into phraseWords, launches the restore work in the view-model scope and tracks
 * success. If the phrase is invalid, it tracks a failure instead.
 */
package com.telrivio.wallet.ui.auth.restore

import com.telrivio.wallet.managers.tracking.events.Events
import com.walletconnect.RestoreEvent.Input
import com.walletconnect.RestoreEvent.PasteFromClipBoard
import com.walletconnect.RestoreEvent.PasteFromFile
import com.walletconnect.RestoreEvent.PasteFromQr
import com.walletconnect.a
import com.walletconnect.SettingsManager
import com.walletconnect.b
import com.walletconnect.c
import com.walletconnect.c39
import com.walletconnect.ct3
import com.walletconnect.ew5
import com.walletconnect.hx9
import com.walletconnect.k
import com.walletconnect.l3c
import androidx.lifecycle.ViewModel
import com.walletconnect.o3c
import com.walletconnect.pre
import com.walletconnect.WalletFactory
import com.walletconnect.qg8
import com.walletconnect.sw9
import com.walletconnect.tw9
import com.walletconnect.uw9
import com.walletconnect.vw9
import com.walletconnect.y4f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RestoreViewModel(
    val preferencesManager: c39,
    val walletFactory: WalletFactory,
    val settingsManager: SettingsManager,
    val tracker: o3c
) : ViewModel() {

    val pasteText = ew5.U("")
    val isPhraseValid = ew5.U(false)
    val loading = ew5.U(false)
    val hasWallet = ew5.U(false)
    val walletCreated = ew5.U(false)

    /**
     * Keeps its initial ct3.d value until a valid restore request replaces it.
     */
    var phraseWords: List<*> = ct3.d

    fun onEvent(event: vw9) {
        when (event) {
            is PasteFromQr -> updatePhrase(event.text)
            is PasteFromFile -> {
                updatePhrase(event.text)
                // A file paste turns this setting off, while an sw9 event turns it back on.
                settingsManager.E.k(false)
            }

            is sw9 -> settingsManager.E.k(true)
            is PasteFromClipBoard -> updatePhrase(event.text)
            is Input -> updatePhrase(event.text)
            is tw9 -> if (event.a) {
                // Validity comes from the last updatePhrase call and is not recomputed here, so
                // pasteText and isPhraseValid must always be updated together.
                if (isPhraseValid.value) {
                    phraseWords = pre.a(pasteText.value)
                    // launch returns at once, so the success event below is tracked before the
                    // launched restore work has finished.
                    y4f.a(this).launch(
                        block = hx9(this, event.b, event.c, null) as suspend CoroutineScope.() -> Unit
                    )
                    tracker.a(l3c(Events.WALLET_RESTORE_SUCCESS.eventName))
                } else {
                    tracker.a(l3c(Events.WALLET_RESTORE_FAIL.eventName, qg8("Fail type", "")))
                }
            } else if (isPhraseValid.value) {
                // When the a flag is false, only loading changes, and only for a valid phrase; an
                // invalid phrase leaves loading as it was.
                loading.value = true
            }

            is uw9 -> loading.value = false
        }
    }

    fun updatePhrase(text: String) {
        pasteText.value = text
        // The phrase is valid when it splits into at least one mnemonic word
        if (pre.a(text).isNotEmpty()) {
            isPhraseValid.value = true
        } else {
            isPhraseValid.value = false
        }
    }
}
