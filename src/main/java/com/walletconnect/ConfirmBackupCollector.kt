/*
 * Handles a finished backup test. When the preferences flag is false it emits EndedState and
 * stops. Otherwise it emits ShowAction and builds a wallet from the intent's name and background
 * plus the current screen's coin items. It then sets the flag, waits one second, and emits
 * EndedState followed by HideAction.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun ConfirmBackupCollector(
    viewModel: ConfirmBackupViewModel,
    item: ConfirmBackupIntent.TestEnded,
    collector: FlowCollector<ConfirmBackupEvent>
) {
    if (viewModel.preferencesManager.flag.value) {
        collector.emit(ConfirmBackupEvent.ShowAction)
    } else {
        collector.emit(ConfirmBackupEvent.EndedState)
        return
    }

    val localWalletName = item.walletName
    val localBackgroundId = item.background
    val action = viewModel.state.value
    // Throws ClassCastException if the current state is not a ScreenState, and in that case no
    // wallet is created.
    val items = (action as ScreenState).items
    val localCoins = coinsToString(items)
    viewModel.walletFactory.createWallet(
        localWalletName,
        localBackgroundId,
        localCoins,
        false
    )
    viewModel.preferencesManager.flag.value = true
    delay(1000L)
    collector.emit(ConfirmBackupEvent.EndedState)
    collector.emit(ConfirmBackupEvent.HideAction)
}
