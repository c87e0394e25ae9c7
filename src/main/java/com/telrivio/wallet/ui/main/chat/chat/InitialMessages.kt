package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.xi8

data class Messages(val messages: List<ChatMessage>) : xi8 {
    /**
     * Reduced by the same InitialChatReducer as Account.
     */
    override fun a(state: ChatState): ChatState = InitialChatReducer.reduce(this, state)
}
