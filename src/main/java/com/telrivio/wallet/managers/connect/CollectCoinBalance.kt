/*
 * Forwards each distinct value of the manager's balances flow to a CoinBalanceCollector built from
 * the wallet, this collector and the coin key.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FlowCollector<String>.collectCoinBalance(
    manager: WalletConnectUIManagerImpl,
    connectWallet: WalletData,
    coinKey: CoinKey
) {
    // Consecutive equal balance values are dropped here, so the collector never sees the same
    // value twice in a row.
    manager.balances
        .distinctUntilChanged()
        .collect(CoinBalanceCollector(connectWallet, this, coinKey))
}
