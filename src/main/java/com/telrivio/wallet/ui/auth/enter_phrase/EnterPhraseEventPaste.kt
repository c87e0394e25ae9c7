/*
 * Wraps a text string as a view event whose toString labels it Paste.
 */
package com.telrivio.wallet.ui.auth.enter_phrase

import com.walletconnect.ViewEvent

data class EnterPhraseEventPaste(val text: String) : ViewEvent() {
    override fun toString(): String = "Paste(text=$text)"
}
