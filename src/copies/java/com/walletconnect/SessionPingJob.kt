/*
 * Pings a topic in one of two ways. If session storage holds a valid session for the topic, it
 * publishes a session ping JSON-RPC request with a thirty-second expiry on that topic, and
 * PingSentAction or MultiCaseLambda handles the result. Otherwise the ping goes through the
 * pairing interface.
 */
package com.walletconnect

import com.walletconnect.android.Core
import com.walletconnect.android.internal.common.model.IrnParams
import com.walletconnect.android.internal.common.model.Tags
import com.walletconnect.android.internal.utils.THIRTY_SECONDS
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc

internal suspend fun sendSessionPing(
    useCase: SessionPingUseCase,
    topic: String,
    timeout: Long,
    onSuccess: (String) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    if (useCase.sessionStorage.isSessionValid(RelayTopic(topic))) {
        val ping = SignRpc.SessionPing(params = SessionPingParams())

        val params = IrnParams(Tags.SESSION_PING, ExpiryParam(THIRTY_SECONDS))

        useCase.jsonRpcInteractor.publishJsonRpcRequest(
            RelayTopic(topic),
            params,
            ping,
            onSuccess = PingSentAction(useCase, timeout, ping, onSuccess, topic, onFailure),
            onFailure = MultiCaseLambda(6, useCase, onFailure)
        )
    } else {
        // Topics without a valid session, for example pairing-only topics, are pinged through the
        // pairing interface, which reports to the same success and failure callbacks.
        useCase.pairingInterface.ping(Core.Params.Ping(topic), PairingPingCallbacks(onSuccess, onFailure))
    }
}
