/*
 * Reducer step that stores a network fee pair and its converted text in a copy of SendFinalState,
 * keeping other fields.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.walletconnect.SendFinalReducer
import com.walletconnect.ValuePair

data class Fee(val fee: ValuePair<*, *>, val convertedFee: String) :
    SendFinalReducer {
    override fun reduce(viewState: SendFinalState): SendFinalState = viewState.copy(networkFee = fee, convertedFee = convertedFee)
}
