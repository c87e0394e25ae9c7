/*
 * Rejects the view model's current session request through its connections manager, and does
 * nothing when no request is pending.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel

class RejectSessionRequestAction(val viewModel: WalletConnectSignViewModel) {

    suspend fun run() {
        val sessionRequest = viewModel.mutableSessionRequest.value ?: return
        viewModel.connectionsManager.respondRejectSessionRequest(sessionRequest)
    }

}
