/*
 * Forwards call events into coroutine channels: each message is offered to channel, a close ends
 * that channel, and readiness sends a Unit signal through sink.signals.
 */
package com.walletconnect

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure

class ChannelCallListener<Res>(
    val channel: Channel<Res>,
    val sink: SuspendSource<Unit>
) : CallListener<Res>() {

    override fun onMessage(value: Res) {
        channel.trySend(value).onFailure {
            throw it ?: AssertionError("onMessage should never be called until responses is ready")
        }
    }

    override fun onClose(trailersMetadata: Metadata2, status: CallOptionsHolder<Res>) {
        // An OK status closes the channel normally; any other status becomes an ApiErrorException
        // built from the trailers and status, which readers of channel receive as the close cause.
        val closeError: Throwable? = if (status.isOk()) null else ApiErrorException(trailersMetadata, status)
        channel.close(closeError)
    }

    override fun onReady() {
        sink.signals.trySend(Unit).onFailure {
            throw it ?: AssertionError("Should be impossible; a CONFLATED channel should never return false on offer")
        }
    }
}
