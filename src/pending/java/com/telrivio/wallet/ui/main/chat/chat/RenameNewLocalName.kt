/*
 * Sets the peer nickname from newName, falls back to the current nickname when newName is blank,
 * and passes the result through t37.r.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8
import com.walletconnect.t37

internal data class NewLocalName(val newName: String): sj8 {
    override fun a(viewState: ChatState): ChatState {
        val newTitle: String = newName.run { if (isBlank()) viewState.peerNickName else this }
        return viewState.copy(peerNickName = t37.r(newTitle))
    }
}
