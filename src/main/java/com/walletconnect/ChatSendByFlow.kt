/*
 * Emits one InitChatSendBy intent addressed to the chat peer; the holder's value must be a
 * ChatState or the cast throws.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SendIntent.InitChatSendBy>.chatSendBy(state: ComposeStateHolder) {
    (state.value as ChatState).peerAddress.let { peerAddress ->
        SendIntent.InitChatSendBy(
            addressTo = peerAddress
        )
    }.let { chatSendBy ->
        emit(chatSendBy)
    }
}
