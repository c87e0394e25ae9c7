/*
 * Validates a session request against the stored session for its topic, then publishes it over the
 * relay as a session-request JSON-RPC call. Each check that fails reports to onError and stops
 * there. A publish that succeeds or fails is handled by helper actions that also receive the
 * caller's callbacks.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.exception.CannotFindSequenceForTopic
import com.walletconnect.android.internal.common.exception.InvalidExpiryException
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.IrnParams
import com.walletconnect.android.internal.common.model.Tags
import com.walletconnect.android.internal.utils.CoreValidator
import com.walletconnect.android.internal.utils.Time
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams
import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionRequestVO
import java.util.Date
import java.util.concurrent.TimeUnit

internal class SessionRequestCoroutine(
    private val engine: SessionEngine,
    private val request: SessionRequestInput,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (Long?) -> Unit
) {

    internal suspend fun run() {
        val topic = request.topic
        // The topic is checked first because the later steps read the stored sequence for it.
        if (!engine.sequences.hasSequence(Topic(topic))) return onError(CannotFindSequenceForTopic("Cannot find sequence for given topic: $topic"))
        // Converts the current time to whole seconds so that the absolute expiry can be turned
        // into a remaining time.
        val currentTime = TimeUnit.SECONDS.convert(Date().time, TimeUnit.MILLISECONDS)
        // A request without an expiry is checked as if it had 300 seconds.
        if (!CoreValidator.isExpiryWithinBounds(request.expiry ?: Expiry(300L))) return onError(InvalidExpiryException())
        // Empty fields, or a chain id that is not CAIP-2 compliant, end with error code 4.
        if (request.params.isEmpty() || request.method.isEmpty() || request.chainId.isEmpty() || topic.isEmpty() || !CoreValidator.isChainIdCAIP2Compliant(request.chainId)) return onError(SessionError("Request topic, method and params fields cannot be empty. ChainId must be CAIP-2 compliant", 4))
        val authorizedMethods = engine.sequences.get(Topic(topic)).namespaces.toMutableMap()
        // The request is authorized only if the namespaces map has an entry keyed by the method
        // and that entry contains the chain id. A missing key counts as unauthorized (code 7).
        val isChainIdAndMethodsAuthorized = authorizedMethods[request.method]?.contains(request.chainId) == true
        if (!isChainIdAndMethodsAuthorized) return onError(SessionError("Unauthorized method is not authorized for given chain", 7))
        val sessionRequest = SignRpc.SessionRequest(params = SignParams.SessionRequestParams(SessionRequestVO(request.method, request.params, null), request.chainId))
        // The relay TTL is clamped, but the success action gets the unclamped remaining time,
        // which can be shorter. With no expiry, both use the constant.
        engine.interactor.publishJsonRpcRequest(Topic(topic),
            IrnParams(Tags.SESSION_REQUEST, request.expiry?.let { expiry ->
                val fiveMinutes = Time.FIVE_MINUTES_IN_SECONDS
                // If 100 s remain and that is shorter than the five-minute constant, the constant
                // is used. If 900 s remain, 900 s is used as is.
                val remainingTime = expiry.seconds - currentTime

                // The relay TTL is never shorter than five minutes
                ExpiryParam(if (remainingTime >= fiveMinutes) remainingTime else fiveMinutes)
            } ?: ExpiryParam(Time.FIVE_MINUTES_IN_SECONDS), true), sessionRequest,         onSuccess = SessionRequestSuccessAction(engine, onSuccess, sessionRequest, request.expiry?.let { expiry -> expiry.seconds - currentTime } ?: Time.FIVE_MINUTES_IN_SECONDS), onFailure = MultiCaseLambda(10, engine, onError)
        )
    }
}
