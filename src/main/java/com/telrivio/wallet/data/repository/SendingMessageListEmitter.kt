package com.telrivio.wallet.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import com.telrivio.wallet.ui.main.chat.ChatMessage

/**
 * Emits an empty list into the sending message flow.
 */
private class SendingMessageListEmitter(private val flow: MutableSharedFlow<List<ChatMessage>>) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        // tryEmit never suspends; if the flow cannot take the value, the empty list is not emitted
        // and the false result is ignored.
        flow.tryEmit(listOf())
    }
}
