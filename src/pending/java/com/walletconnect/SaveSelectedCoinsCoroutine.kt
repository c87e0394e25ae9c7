/*
 * Applies a coin selection. It updates and saves the selection on the given or currently selected
 * wallet, refreshes observers, syncs the coins, then reports the wallet id.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData

suspend fun saveSelectedCoinsCoroutine(
    currentWallet: WalletData?,
    coinSelector: WalletManager,
    selectedCoins: Set<String>
) {
    // Falls back to the manager's selected wallet. If both are null, nothing is saved, but the
    // later steps still run with a null id.
    val walletData = currentWallet ?: coinSelector.selectedWallet.value as WalletData?

    if (walletData != null) {
        walletData.updateSelectedCoins(selectedCoins)
        coinSelector.walletRepository.saveSelectedCoins(walletData.id, selectedCoins)
    }

    // Re-emit the current value so that observers refresh
    coinSelector.selectedCoinsData.value = coinSelector.selectedCoinsData.value
    CoinManager.syncCoins(coinSelector.coinSource, selectedCoins)

    coinSelector.onCoinsSelected(walletData?.id, selectedCoins)
}
