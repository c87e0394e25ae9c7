/*
 * Menu sections, each listing the navigation destination IDs it covers; Wallet lists three, the
 * others one each.
 */
package com.telrivio.wallet.ui.main

import com.telrivio.wallet.R

enum class Menu(val fragments: List<Int>) {

    Wallet(
        listOf(
            R.id.walletFragment,
            R.id.coinWalletFragment,
            R.id.selectCoinsSettingsFragment
        )
    ),

    History(listOf(R.id.historyFragment)),

    Messages(listOf(R.id.dialogsFragment)),

    Settings(listOf(R.id.settingsFragment))
}
