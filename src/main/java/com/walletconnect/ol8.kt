/*
 * Reducer that sets isOpenScanQR to isOpen and copies every other WalletsState field unchanged.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.WalletsState

data class ScanQrToggleAction(
    val isOpen: Boolean
) : WalletsReducer {

    override fun reduce(viewState: WalletsState): WalletsState {
        return viewState.copy(isOpenScanQR = isOpen)
    }

    override fun toString(): String = "ScanQr(isOpen=$isOpen)"
}
