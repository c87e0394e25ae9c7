/*
 * Loads session proposals from signClient's engine and maps each one through
 * toClientSessionProposal.
 */
package com.walletconnect

import com.walletconnect.sign.client.e

class SessionProposalsFetcher(
    val signClient: e
) {

    suspend fun fetch() =
        signClient.signEngine.getSessionProposals().map { toClientSessionProposal(it) }
}
