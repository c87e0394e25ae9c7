/*
 * Declares building connect content from a session proposal event, and accepting or rejecting a
 * proposal, while implementations supply the behavior.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.connect.WalletSessionProposalData

interface WCConnectRepository {
    fun wCConnectContent(event: WalletConnectSessionProposalEvent): WCContent.Connect
    fun connect(proposal: WalletSessionProposalData)
    fun rejectConnect(proposal: WalletSessionProposalData)
}
