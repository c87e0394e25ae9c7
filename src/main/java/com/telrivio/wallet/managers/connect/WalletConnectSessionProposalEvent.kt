/*
 * Event carrying a session proposal together with its uvc verify context.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.uvc

class WalletConnectSessionProposalEvent(
    val sessionProposal: Wallet.Model.SessionProposal,
    val verifyContext: uvc
) : WalletConnectEvent()
