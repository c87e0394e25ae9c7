/*
 * Sends the held session request to connectionsManager, and posts a WalletNotFoundException
 * through mutableValue when the success has no data or the result is not a success.
 */
package com.walletconnect

import com.telrivio.wallet.data.exception.WalletNotFoundException
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import com.telrivio.wallet.utils.Result

suspend fun WalletConnectSignViewModel.respondToSessionRequest() {
    // Does nothing when no request is held.
    val sessionRequest = mutableSessionRequest.value as WalletConnectSessionRequestData? ?: return
    when (val result = connectionsManager.respondSessionRequest(sessionRequest)) {
        is Result.Success<*> -> if (result.data != null) {
            // Non-null success data must be Unit; nothing is posted in that case.
            result.data as Unit
        } else {
            EmptyResultError()
            mutableValue.postSuccess(WalletNotFoundException())
        }
        else -> {
            result as Result.Error
            mutableValue.postSuccess(WalletNotFoundException())
        }
    }
}
