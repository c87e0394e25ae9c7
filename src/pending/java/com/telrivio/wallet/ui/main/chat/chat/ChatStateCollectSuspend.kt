/*
 * Passes each ChatState emitted by the flow to a t23 collector, suspending until the flow ends.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.ir6
import com.walletconnect.t23
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ChatState>.collectChatState(
    chatState: ir6,
) {
    collect(t23(5, chatState))
}
