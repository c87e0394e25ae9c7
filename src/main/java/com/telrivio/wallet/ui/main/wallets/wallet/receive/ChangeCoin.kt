/*
 * Applying this event stores the given coin key and details, nulls included, and sets
 * shouldShowTronWarning to true only when m52.e(coinKey) equals m52.c.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.fk9
import com.walletconnect.m52

data class ChangeCoin(
    val coinKey: CoinKey?,
    val coinDetails: CoinDetails?
) : fk9 {

    override fun a(viewState: ReceiveState): ReceiveState {
        return viewState.copy(
            coinKey = coinKey,
            coinDetails = coinDetails,
            shouldShowTronWarning = m52.e(coinKey) == m52.c
        )
    }

}
