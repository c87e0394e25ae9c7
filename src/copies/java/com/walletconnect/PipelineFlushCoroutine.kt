/*
 * Waits for the relay client's identify interceptor to finish its pending work, then queues a
 * FLUSH message, so the flush comes after that work.
 */
package com.walletconnect

import com.amplitude.core.platform.WriteQueueMessageType

import kotlinx.coroutines.CoroutineScope

class PipelineFlushCoroutine(
    private val p: RelayClient,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        p.identifyInterceptor.awaitPending()
        // trySend does not suspend; if the channel is full or closed, the flush is dropped.
        p.pipeline.writeChannel.trySend(PipelineMessage(WriteQueueMessageType.FLUSH, null))
    }
}
