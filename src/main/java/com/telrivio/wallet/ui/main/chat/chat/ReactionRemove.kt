/*
 * Applying this change returns the given chat state unchanged.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8

data class Remove(val messageId: String): sj8 {
    override fun a(viewState: ChatState): ChatState {
        return viewState
    }
}
