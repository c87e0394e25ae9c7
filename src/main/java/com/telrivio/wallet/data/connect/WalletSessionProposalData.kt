/*
 * Bundles a wallet-connection session proposal with its requesting service's name and URL, a date,
 * the wallet id and the networks involved.
 */
package com.telrivio.wallet.data.connect

import com.walletconnect.ef3
import com.walletconnect.web3.wallet.client.Wallet
import java.util.Date

data class WalletSessionProposalData(
    val serviceName: String,
    val serviceUrl: String,
    val date: Date,
    val walletId: String,
    val networks: Set<WalletNetwork>,
    val sessionProposal: Wallet.Model.SessionProposal,
) : ef3 {
    /**
     * Keyed by walletId, so two proposals for one wallet share a key.
     */
    override val key: String
        get() = walletId
    override val content: String?
        get() = toString()
}
