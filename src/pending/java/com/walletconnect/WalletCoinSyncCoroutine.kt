/*
 * Updates the coin manager with a single coin key and refreshes that key in its coin store. It
 * then syncs the same key through the wallet manager, using the balance state's id, which may be
 * null.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel

suspend fun walletCoinSync(viewModel: WalletViewModel, coinKey: CoinKey) {
    val walletCoins = setOf(coinKey)
    viewModel.coinManager.updateCoins(walletCoins, false).also {
        viewModel.coinManager.coinStore.refresh(coinKey)
    }
    val networkCoins = setOf(coinKey)
    viewModel.walletManager.syncCoins(
        viewModel.balanceState.d()?.id,
        networkCoins
    )
}
