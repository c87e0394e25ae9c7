/*
 * Holds a word list set at construction, its text form, a reveal flag and three check flags, which
 * updateAllChecked combines into isAllChecked.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

import android.app.Application
import com.walletconnect.a
import com.walletconnect.ct3
import com.walletconnect.ew5
import androidx.lifecycle.ViewModel
import com.walletconnect.o3c
import com.walletconnect.pre
import com.walletconnect.t37

class SecretPhraseViewModel(
    val tracker: o3c,
    val application: Application,
) : ViewModel() {

    val words = ew5.U(ct3.d)
    val phraseText = ew5.U("")

    val isRevealed = ew5.U(false)

    val isFirstChecked = ew5.U(false)
    val isSecondChecked = ew5.U(false)
    val isThirdChecked = ew5.U(false)
    val isAllChecked = ew5.U(false)

    init {
        // words must be assigned first, because phraseText is built from words.value; swapping
        // these lines would derive the text from the initial ct3.d value.
        words.value = pre.a(null)
        phraseText.value = t37.N(words.value as List<*>)
    }

    /**
     * Check flags do not update isAllChecked by themselves, so call this after changing any of
     * them. With the first and second true and the third false the result is false; only all three
     * true give true.
     */
    fun updateAllChecked() {
        isAllChecked.value = (isFirstChecked.value as Boolean) &&
            (isSecondChecked.value as Boolean) &&
            (isThirdChecked.value as Boolean)
    }
}
