package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.walletconnect.SendFinalNavigatorReducer
import com.walletconnect.WalletUiUtils

data class Success(val txHash: String) : SendFinalNavigatorReducer {
    /**
     * WalletUiUtils builds the next state from this hash and the current state.
     */
    override fun reduce(state: SendFinalState): SendFinalState = WalletUiUtils.reduceSendFinalState(this, state)
}
