package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.reduceReceiveState
import com.walletconnect.xj9

data class Init(
    val coinKey: CoinKey?,
    val coinDetails: CoinDetails?,
    val fromWallet: Boolean,
    val isHided: Boolean,
    val initByWallet: String?
) : xj9 {

    /**
     * The state change is delegated to reduceReceiveState, which gets this whole event and the current state.
     */
    override fun a(state: ReceiveState): ReceiveState {
        return reduceReceiveState(this, state)
    }

}
