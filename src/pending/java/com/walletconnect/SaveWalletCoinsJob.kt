/*
 * Adds one coin by updating the coin manager with it, then saving it to the current wallet, whose
 * id may be null.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel

suspend fun BuySellViewModel.saveWalletCoins(coinKey: CoinKey) {
    val coins = setOf(coinKey)
    coinManager.updateCoins(coins)
    walletManager.saveCoins(walletData.value?.id, coins)
}
