/*
 * Reducer step that writes both amount strings into a copy of SendFinalState.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.walletconnect.SendFinalReducer

data class Amount(val amount: String, val convertedAmount: String) : SendFinalReducer {
    /**
     * Every other field keeps its value.
     */
    override fun reduce(viewState: SendFinalState): SendFinalState =
        viewState.copy(amount = amount, convertedAmount = convertedAmount)
}
