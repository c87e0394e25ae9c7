/*
 * Starting event for the invoice screen, holding the coin key and details, the locale, the
 * fromWallet and isHided flags, a back coin key and iniByWallet. Any of coinKey, coinDetails,
 * backCoinKey and iniByWallet may be null. a passes the whole event with the state to u37.W, which
 * InitCoins also calls.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.u37
import com.walletconnect.yy5
import java.util.Locale

data class `InvoicePartialState$Initial$Init`(
    val coinKey: CoinKey?,
    val coinDetails: CoinDetails?,
    val locale: Locale,
    val fromWallet: Boolean,
    val backCoinKey: CoinKey?,
    val isHided: Boolean,
    val iniByWallet: String?,
) : yy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return u37.W(this, state)
    }

    // String form uses the short state name
    override fun toString(): String =
        "Init(coinKey=$coinKey, coinDetails=$coinDetails, locale=$locale, fromWallet=$fromWallet, " +
            "backCoinKey=$backCoinKey, isHided=$isHided, iniByWallet=$iniByWallet)"
}
