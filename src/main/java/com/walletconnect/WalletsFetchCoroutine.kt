package com.walletconnect

import androidx.lifecycle.asFlow
import com.telrivio.wallet.ui.main.wallets.WalletsViewModel
import com.telrivio.wallet.ui.main.wallets.walletData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The wallets screen's load (WalletsLoadCoroutine runs it on the IO dispatcher): the coin list from
 * the backend, then, once the selected wallet is known, the balances of its coins and the prices of
 * the coins it shows; with [forceRefresh] those already known are fetched again.
 */
internal class WalletsFetchCoroutine(private val viewModel: WalletsViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        viewModel.coinManager.refreshCoins()
        val wallet = withContext(Dispatchers.Main) { viewModel.walletManager.walletData.asFlow().first() } ?: return
        withContext(Dispatchers.Main) { viewModel.coinManager.refreshBalances(wallet, forceRefresh) }
        viewModel.coinManager.loadCoins(wallet.selectedCoins.toList(), forceRefresh)
    }
}
