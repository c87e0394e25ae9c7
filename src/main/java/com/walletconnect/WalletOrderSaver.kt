/*
 * Saves an edited wallet list. Stored ids that are absent from the edited list go to a deletion
 * job on the wallet manager's scope. Each stored entity that matches an edited wallet then takes
 * its index as position and its edited title, and all stored entities are written back.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletOrderSaver(private val viewModel: SettingsWalletsViewModel, private val wallets: List<WalletData>) {
    suspend fun saveOrder() {
        viewModel.run {
            // A null stored list is treated as empty, which leaves nothing to delete or update.
            val storedWallets = walletManager.walletsData.value ?: emptyList()
            // Stored wallets that are no longer in the edited list get deleted
            val unsaved = storedWallets.map { it.walletDataEntity.id } - this@WalletOrderSaver.wallets.map { it.id }
            // launch returns at once without waiting for the deletion job to finish.
            walletManager.scope.launch(block = DeleteWalletsJob(walletManager, unsaved.toMutableList()) as suspend CoroutineScope.() -> Unit)
            // Edited wallets with no stored match are skipped, so an unknown id at index 2 changes
            // nothing.
            this@WalletOrderSaver.wallets.forEachIndexed { index, walletData ->
                storedWallets.find { it.walletDataEntity.id == walletData.id }?.walletDataEntity?.run { position = index; title = walletData.title }
            }
            walletManager.repository.run { updateWallets(storedWallets.map { it.walletDataEntity }) }
        }
    }
}
