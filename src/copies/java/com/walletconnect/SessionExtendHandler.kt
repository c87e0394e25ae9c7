/*
 * Extends a session's expiry by one week. The topic's sequence must first be valid and then
 * acknowledged, or onError gets the matching error and nothing else happens. The new expiry is
 * written to the session store before the extend request is published on the same topic with a
 * one-day TTL. onCleanup and then onSuccess run only after publishing succeeds; a publish failure
 * goes to onError.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.exception.CannotFindSequenceForTopic
import com.walletconnect.android.internal.common.model.IrnParams
import com.walletconnect.android.internal.common.model.Tags
import com.walletconnect.android.internal.utils.Time
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams

private class SessionExtendHandler(
    private val handler: SessionExtendDependencies,
    private val topic: String,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        with(handler) {
            // Validity is checked first so that getSequence is only called for a topic the
            // repository accepts.
            if (!sequenceStorageRepository.isSequenceValid(Topic(topic))) {
                onError(CannotFindSequenceForTopic("Cannot find sequence for given topic: $topic"))
                return
            }

            val sequenceResult = sequenceStorageRepository.getSequence(Topic(topic))

            if (!sequenceResult.isAcknowledged) {
                onError(SessionError("Session is not acknowledged, topic: $topic"))
                return
            }

            // The week is added to the stored expiry seconds, not to the current time, so each
            // successful call pushes the expiry a further week out.
            val updatedExpiry = sequenceResult.expiry.seconds + Time.WEEK_IN_SECONDS

            sequenceStorageRepository.sessionQueries.updateSessionExpiry(updatedExpiry, Topic(topic).value)

            val params = SignParams.ExtendParams(updatedExpiry)
            val sessionExtend = SignRpc.SessionExtend(params = params)
            val irnParams = IrnParams(Tags.SESSION_EXTEND, Ttl(Time.DAY_IN_SECONDS))

            // Cleanup always runs before the caller's onSuccess, and only on a successful publish;
            // the error from a failed publish reaches onError unchanged.
            jsonRpcInteractor.publishJsonRpcRequest(
                topic = Topic(topic),
                params = irnParams,
                payload = sessionExtend,
                onSuccess = {
                    onCleanup()
                    onSuccess()
                },
                onFailure = { error -> onError(error) }
            )
        }
    }
}
