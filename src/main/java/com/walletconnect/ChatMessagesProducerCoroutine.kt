/*
 * Forwards each chat message from the view model's message flow into a producer channel without
 * suspending, and closes the channel when a send fails.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import kotlinx.coroutines.channels.ProducerScope

class ChatMessagesProducerCoroutine(private val chatViewModel: ChatViewModel) {
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        chatViewModel.messagesManager.messages.collect { message ->
            producerScope.channel.trySend(message).exceptionOrNull()?.let {
                producerScope.channel.close()
                return@collect
            }
        }
    }
}
