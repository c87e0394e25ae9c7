/*
 * Holds a wallet card's title, balance, optional currency and optional first coin, with background
 * kept as a plain String.
 */
package com.telrivio.wallet.ui.main.wallets.common

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import java.math.BigDecimal

data class UIWalletCardData(
    val title:String,
    val balance:BigDecimal,
    val currency: Currency?,
    val background:String,
    val firstCoin: CoinKey?
) {
    companion object
}
