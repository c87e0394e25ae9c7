/*
 * Represents one wallet as the settings list shows it. It keeps the underlying WalletData, which
 * saving the order reads, and name simply returns the mutable title.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.wallet.WalletData

import java.math.BigDecimal

data class UIWalletData(
    val id: String,
    var title: String,
    val balance: BigDecimal,
    val currency: Currency?,
    val isBalanceHidden: Boolean,
    val background: String,
    val walletData: WalletData,
) {
    /** The name the wallet's card shows: its title. */
    val name: String get() = title

    companion object
}
