/*
 * Drains the channel as a flow, first running ChatSendByFlow with the initial state, then passing
 * each element to the send view model's event handler. collect() suspends until the channel is
 * closed, and the channel can be consumed only once.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CollectChannelCoroutine(
    private val channel: Channel<Any?>,
    private val fragment: ChatFragment,
    private val initialState: ComposeStateHolder,
) {
    suspend fun collectChannel() {
        channel
            .consumeAsFlow()
            .onStart(ChatSendByFlow(initialState, null))
            .onEach(ChatSendEventHandler(1, fragment.chatSendViewModel.value as ChatSendViewModel))
            .collect()
    }
}
