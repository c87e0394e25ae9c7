/*
 * Wraps a text string as a view event whose toString labels it Input.
 */
package com.telrivio.wallet.ui.auth.enter_phrase

import com.walletconnect.ViewEvent

data class EnterPhraseEventInput(val text: String) : ViewEvent() {
    override fun toString(): String = "Input(text=$text)"
}
