/*
 * Approves a session proposal through the sign client's engine, builds session namespaces from its
 * required namespaces, and reports the outcome through the two callbacks.
 */
package com.walletconnect

import com.walletconnect.sign.client.e

suspend fun approveSession(
    signClient: e,
    sessionProposal: SessionProposal,
    onFailure: (error: SignError) -> Unit,
    onApproval: (SessionProposal) -> Unit
) {
    try {
        signClient.signEngine.approve(
            sessionProposal.pairingTopic,
            sessionProposal.requiredNamespaces.mapValues { (_, requiredNamespace) ->
                with(requiredNamespace) {
                    SessionNamespaceModel(
                        chains,
                        methods,
                        events,
                        accounts
                    )
                }
            },
            { onApproval(sessionProposal) },
            { error -> onFailure(SignError(error)) })
    } catch (exception: Exception) {
        // An exception thrown by approve is wrapped in SignError, the same as an error the engine
        // reports.
        onFailure(SignError(exception))
    }
}
