/*
 * Holds the screen state that the view model folds; slide states sit in a snapshot map keyed by
 * whole wallet values and mutated in place.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.jbb
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.telrivio.wallet.ui.components.drag.SlideState

data class SettingsWalletsState(
    val uiWallets: jbb,
    val isFirstOpen: Boolean,
    val slideStates: SnapshotStateMap<UIWalletData, SlideState>,
    val currentIndex: Int,
    val destinationIndex: Int,
    val isPlaced: Boolean,
) {
    companion object
}
