/*
 * Initial data for the send confirm state, adding walletBg, walletName, isInputTypeCrypto,
 * initByWallet and peerEns beyond what Init carries; reduce passes this object and the current
 * state to InitialStateReducer.reduceStateOnInit.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.InitialStateReducer
import com.walletconnect.SendFinalInitialReducer

data class ChatConfirmInit(
    val coin: CoinDetails?,
    val addressTo: String,
    val showFeeProgress: Boolean,
    val feeProgress: Float,
    val currentBalance: String,
    val walletBg: String,
    val walletName: String,
    val isHided: Boolean,
    val isInputTypeCrypto: Boolean,
    val initByWallet: String,
    val peerEns: String,
) : SendFinalInitialReducer {
    override fun reduce(state: SendFinalState): SendFinalState = InitialStateReducer.reduceStateOnInit(this, state)
}
