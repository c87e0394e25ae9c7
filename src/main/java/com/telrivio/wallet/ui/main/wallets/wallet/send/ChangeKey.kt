/*
 * Switches the selected coin key and always resets proceedWithMax to false, so a max choice is
 * never kept across coins.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.SendReducer

data class ChangeKey(val coinKey: CoinKey) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(coinKey = coinKey, proceedWithMax = false)
}
