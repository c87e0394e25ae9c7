/*
 * Suspends while collecting the client's shared peer-response flow, narrowed by FilteringFlow
 * using the request's id, into a PeerResponseHandler bound to the calling scope.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.WCResponse
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal object PeerResponseCollector {
    suspend fun CoroutineScope.collectPeerResponses(request: SignRpc.SessionRequest, client: SessionRequestHandler) {
        val id = request.a
        val handler = PeerResponseHandler(this)
        val peerResponse: SharedFlow<WCResponse> = client.responseSource.peerResponse
        FilteringFlow(peerResponse, id, 5).collect(ResponseCollector(handler))
    }
}
