/*
 * Sets the message being replied to in chat state, and a null message clears the reply.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.sj8

data class OnReplyMessage(val message: ChatMessage?) : sj8 {

    override fun a(viewState: ChatState): ChatState {
        return viewState.copy(replyMessage = message)
    }
}
