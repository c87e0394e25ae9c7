/*
 * Partial state changes for backup confirmation, each building a new view state from the current
 * one through a(). Init turns the phrase into an iterable, shuffles a list made from it, and
 * derives the stored lists and first index from both. Keyboard.Input hands itself and the state to
 * x3f.v.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import com.walletconnect.a
import com.walletconnect.ai2
import com.walletconnect.al8
import com.walletconnect.bn8
import com.walletconnect.kb5
import com.walletconnect.pre
import com.walletconnect.x3f
import com.walletconnect.y82
import java.util.Collections

class PartialStateChange private constructor() {

    class Initial private constructor() {
        data class Init(val phrase: String, private val hasWallet: Boolean) : bn8 {

            override fun a(viewState: ai2): ai2 {
                val phraseWords = pre.a(this.phrase) as Iterable<*>
                val shuffledWords = y82.r0(phraseWords)
                // The shuffle works in place, so the list must be mutable, and each application of
                // Init draws a new random order.
                Collections.shuffle(shuffledWords)
                val indexSource = y82.k0(shuffledWords, 5)
                val indexKeys = kb5.J0(phraseWords)
                // A null result leaves an empty string as the first index.
                val firstIndex = y82.J(indexSource) as String?
                val indexes = kb5.J0(indexSource)

                // copy of viewState with only the word lists, the phrase and the first index replaced
                return ai2.a(
                    viewState, false, indexKeys, indexes, phrase, false, false, false, null, false,
                    firstIndex ?: "", 0, 6087
                )
            }
        }
    }

    class Keyboard private constructor() {
        data class Input(val index: String) : al8 {
            override fun a(viewState: ai2): ai2 = x3f.v(this, viewState)
        }
    }
}
