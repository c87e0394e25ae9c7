/*
 * Wraps the initial chat message list as a partial change, which InitialChatReducer.reduce merges
 * into chat state.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange

data class Messages(val messages: List<ChatMessage>) : PartialChatStateChange.Initial {
    override fun a(state: ChatState): ChatState = InitialChatReducer.reduce(this, state)
}
