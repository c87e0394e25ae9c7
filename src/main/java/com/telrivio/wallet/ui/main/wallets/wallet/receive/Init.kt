package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.l8e
import com.walletconnect.xj9

data class Init(
    val coinKey: CoinKey?,
    val coinDetails: CoinDetails?,
    val fromWallet: Boolean,
    val isHided: Boolean,
    val initByWallet: String?
) : xj9 {

    /**
     * The state change is delegated to l8e.m, which gets this whole event and the current state.
     */
    override fun a(state: ReceiveState): ReceiveState {
        return l8e.m(this, state)
    }

}
