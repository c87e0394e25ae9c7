/*
 * Replaces the whole wallet list when the reducer folds it in.
 */
package com.telrivio.wallet.ui.main.settings.wallets

data class PartialStateChangeWalletsData(val uiWallets: List<UIWalletData>) {
    override fun toString(): String = "Data(uiWallets=$uiWallets)"
}
