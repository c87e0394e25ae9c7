/*
 * Initial data for the send confirm state, with an optional comment but no wallet or peer fields;
 * reduce passes it and the current state to InitialStateReducer.reduceStateOnInit.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.InitialStateReducer
import com.walletconnect.SendFinalInitialReducer

data class Init(
    val coin: CoinDetails?,
    val addressTo: String,
    val comment: String?,
    val showFeeProgress: Boolean,
    val feeProgress: Float,
    val currentBalance: String,
    val isHided: Boolean,
) : SendFinalInitialReducer {
    override fun reduce(state: SendFinalState): SendFinalState = InitialStateReducer.reduceStateOnInit(this, state)
}
