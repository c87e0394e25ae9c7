/*
 * Runs a session request block under a time limit given in seconds, and turns an expiry of that
 * limit into an SDKError on the engine's event flow.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.SDKError
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class SessionRequestTimeoutCoroutine(
    private val time: Long,
    private val engine: SessionEngine,
    private val payloadParams: SignRpc.SessionRequest
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        try {
            // withTimeout takes milliseconds, so the seconds are converted first. If the block
            // runs too long, it is cancelled and TimeoutCancellationException lands here.
            withTimeout(TimeUnit.SECONDS.toMillis(time), TimedSessionRequestBlock(engine, payloadParams, null))
        } catch (e: TimeoutCancellationException) {
            // Report the timeout as an SDK error
            val error = SDKError(e)
            engine._events.emit(error)
        }
    }
}
