/*
 * Drains the channel as a flow. ReceiveFlowStart runs for the fragment before the first item, and
 * each item goes to ReceiveEventHandler built from the fragment's view model.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ReceiveChannelCollector(private val channel: Channel<Any>, private val fragment: ReceiveFragment) {
    suspend fun collect() {
        // consumeAsFlow allows only one collection and cancels the channel when that collection
        // ends.
        channel.consumeAsFlow()
            .onStart(ReceiveFlowStart(fragment, null))
            .onEach(ReceiveEventHandler(fragment.viewModel.value))
            .collect()
    }
}
