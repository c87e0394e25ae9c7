/*
 * Handles a peer ping's outcome. It cancels the scope that was waiting for the reply, logs the
 * result, and then calls either the success callback with the fixed success string or the error
 * callback with the failure.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.JsonRpcResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class PingPeerResponseHandler(val scope: CoroutineScope, val logger: SessionPingContext, val onSuccess: Callback1, val successResult: String, val onError: Callback1) : ArityLambda(1), Callback1 {
    override fun invoke(result: Any?): Any? {
        val value = (result as CallResult).value
        // The scope is cancelled before branching, so it ends on success and on failure alike.
        scope.cancel()
        // A null failure means the call succeeded, so the value can be cast to a JSON-RPC result.
        val failure = CallResult.failureOf(value)
        if (failure == null) {
            val response = value as JsonRpcResponse.JsonRpcResult
            logger.sink.log("Ping peer response success")
            onSuccess.invoke(successResult)
        } else {
            logger.sink.log("Ping peer response error: $failure")
            onError.invoke(failure)
        }
        return UnitValue
    }
}
