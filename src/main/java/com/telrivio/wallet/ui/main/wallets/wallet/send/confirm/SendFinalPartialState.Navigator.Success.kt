package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.walletconnect.SendFinalNavigatorReducer

data class Success(val txHash: String) : SendFinalNavigatorReducer {
    /**
     * The transaction is confirmed with this hash.
     */
    override fun reduce(state: SendFinalState): SendFinalState = state.copy(isTransactionConfirmed = true, txHash = txHash)
}
