package com.telrivio.wallet.managers.connect

import com.walletconnect.mvc
import com.walletconnect.uvc

/**
 * Keeps the proposal together with its verify context, because wCConnectContent builds the connect
 * modal from this whole event.
 */
class WalletConnectSessionProposalEvent(
    val sessionProposal: mvc,
    val verifyContext: uvc
) : WalletConnectEvent()
