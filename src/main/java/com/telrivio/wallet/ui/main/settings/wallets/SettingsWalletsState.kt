package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.jbb
import com.walletconnect.oo5

/**
 * All fields are val, so a changed state has to be a new instance.
 */
data class SettingsWalletsState(
    val uiWallets: jbb,
    val isFirstOpen: Boolean,
    val slideStates: oo5,
    val currentIndex: Int,
    val destinationIndex: Int,
    val isPlaced: Boolean,
) {
    companion object
}
