/*
 * Drains a channel of list position updates for the chat request screen. It runs a start hook
 * first, then a per-item handler bound to the fragment's view model.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment
import com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ChatRequestCollector(
    private val channel: Channel<ChatRequestListPositionInfo>,
    private val fragment: ChatRequestListFragment
) {
    suspend fun collect() {
        val viewModel = fragment.viewModelLazy.value as ChatRequestViewModel
        // consumeAsFlow allows only one collection and cancels the channel once collection ends.
        channel.consumeAsFlow()
            .onStart(chatRequestOnStart())
            .onEach(chatRequestOnEach(viewModel))
            .collect()
    }
}
