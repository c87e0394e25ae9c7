package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.reduceReceiveState
import com.walletconnect.xj9

data class InitCoins(
    val coins: List<CoinDetails>
) : xj9 {

    /**
     * Delegates to the same reduceReceiveState as Init, passing the full coin list.
     */
    override fun a(state: ReceiveState): ReceiveState {
        return reduceReceiveState(this, state)
    }

}
