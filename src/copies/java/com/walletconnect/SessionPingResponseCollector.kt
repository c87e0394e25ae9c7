/*
 * Waits for peer responses to one ping and hands them to callbacks. A PingPeerResponseHandler is
 * built from the scope, the repository, the session topic and the success and failure callbacks.
 * It is wrapped in a PingResponseCollector, which collects the repository's shared peerResponse
 * flow as filtered by ResponseIdFlow with pingId and 4.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.WCResponse
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class SessionPingResponseCollector(
    private val repository: SessionPingContext,
    private val ping: SignRpc.SessionPing,
    private val onSuccess: (String) -> Unit,
    private val sessionTopic: String,
    private val onFailure: (String) -> Unit
) {

    /**
     * Suspends for as long as the collect call runs; the handler runs in collectorScope.
     */
    suspend fun collectPingResponses(collectorScope: CoroutineScope) {
        val pingId = ping.a
        val pingResponseHandler = PingPeerResponseHandler(
            scope = collectorScope,
            repository = repository,
            onSuccess = onSuccess,
            sessionTopic = sessionTopic,
            onFailure = onFailure
        )
        val peerResponse: SharedFlow<WCResponse> = repository.jsonRpcInteractor.peerResponse
        ResponseIdFlow(peerResponse, pingId, 4)
            .collect(PingResponseCollector(pingResponseHandler))
    }
}
