/*
 * A no-argument callback to run once a session ping has been sent. It logs the success, then
 * launches pingSentCoroutine in the shared scope with the start time, ping, topic and both
 * callbacks.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.scope
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionPing
import kotlinx.coroutines.launch

class PingSentAction(
    private val context: SessionPingContext,
    private val startTime: Long,
    private val sessionPing: SessionPing,
    private val onSuccess: (String) -> Unit,
    private val topic: String,
    private val onError: ((Throwable) -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        context.logger.log("Ping sent successfully")

        // launch returns at once, so invoke does not wait for the coroutine's work.
        scope.launch(block = pingSentCoroutine(startTime, onError, context, sessionPing, onSuccess, topic))
    }
}
