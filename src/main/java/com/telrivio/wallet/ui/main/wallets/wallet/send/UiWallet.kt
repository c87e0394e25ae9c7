/*
 * Holds what is shown for one wallet: its background, name and address, all as strings.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

data class UiWallet(
    val background: String,
    val name: String,
    val address: String,
)
