/*
 * Wraps a text string as a view event whose toString labels it Init.
 */
package com.telrivio.wallet.ui.auth.enter_phrase

import com.walletconnect.ViewEvent

data class EnterPhraseEventInit(val text: String) : ViewEvent() {
    override fun toString(): String = "Init(text=$text)"
}
