/*
 * Starts a sign engine: first runs its periodic task setup, then launches up to four collectors in
 * the shared scope, one for each job field still null, each passing items from relay flows, merged
 * error sources or merged store updates to the matching engine handler. The null checks leave jobs
 * that are already running in place on a repeated call, so each field gets at most one collector.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.internal.common.model.WCResponse
import com.walletconnect.android.internal.common.scope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.supervisorScope

internal suspend fun SignEngineStarter(signEngine: SignEngine) {
    // The setup completes inside supervisorScope before any collector below is launched.
    supervisorScope {
        signEngine.setupPeriodicTasks()
    }

    if (signEngine.clientSyncJob == null) {
        val clientSyncJsonRpc: SharedFlow<WCRequest> = signEngine.relay.clientSyncJsonRpc
        signEngine.clientSyncJob = FlowWrapper(22, clientSyncJsonRpc)
            .onEach { request -> signEngine.handleClientSyncRequest(request) }
            .launchIn(scope)
    }

    if (signEngine.peerResponseJob == null) {
        val peerResponse: SharedFlow<WCResponse> = signEngine.relay.peerResponse
        signEngine.peerResponseJob = FlowWrapper(23, peerResponse)
            .onEach { response -> signEngine.handlePeerResponse(response) }
            .launchIn(scope)
    }

    if (signEngine.internalErrorJob == null) {
        // Errors from the relay, the method validator and the error source are interleaved into
        // one flow, so a single handler sees all of them in arrival order.
        signEngine.internalErrorJob = merge(
            signEngine.relay.internalErrors,
            signEngine.methodValidator.findWrongMethodsFlow,
            signEngine.errorSource.errors
        )
            .onEach { error -> signEngine.handleInternalError(error) }
            .launchIn(scope)
    }

    if (signEngine.eventJob == null) {
        signEngine.eventJob = merge(
            signEngine.eventSource.events,
            signEngine.sessionStore.updates,
            signEngine.pairingStore.updates,
            signEngine.proposalStore.updates,
            signEngine.requestStore.updates,
            signEngine.keyStore.updates,
            signEngine.ackStore.updates,
            signEngine.verifyStore.updates,
            signEngine.linkStore.updates,
            signEngine.authStore.updates,
            signEngine.sequenceStore.updates,
            signEngine.cacheStore.updates
        )
            .onEach { event -> signEngine.handleEvent(event) }
            .launchIn(scope)
    }
}
