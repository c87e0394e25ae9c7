/*
 * Drains the channel until it closes, launching a ChannelItemTask in the scope on each pass
 * without awaiting it.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ChannelCollector(
    val channel: Channel<Any>,
    val handler: Animatable2,
    val leftHandler: HashValue,
    val rightHandler: HashValue
) {
    suspend fun collect(scope: CoroutineScope) {
        for (item in channel) {
            // Prefer an element already queued behind the received one, if any
            val latest = channel.tryReceive().getOrNull() ?: item
            // With A received and B already queued, only B gets a task and A is dropped.
            scope.launch(block = ChannelItemTask(latest, handler, leftHandler, rightHandler, null))
        }
    }
}
