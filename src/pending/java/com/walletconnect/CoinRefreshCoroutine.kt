/*
 * Refreshes one coin, first its balance in the current wallet, then its repository data.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel

suspend fun WalletViewModel.coinRefreshCoroutine(coinKey: CoinKey) {
    val coinKeyState = CoinKeyMapper.toSet(coinKey)
    // A null balance state gives a null wallet id, which is still passed on.
    val walletId = (balanceState.value as WalletData?)?.id
    walletManager.refreshBalances(walletId, coinKeyState)
    coinManager.repository.refresh(coinKey)
}
