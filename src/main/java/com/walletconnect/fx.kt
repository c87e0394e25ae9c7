package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Three-argument lambda shared by several call sites; [d_2] selects the behaviour
 * and [e] holds the captured value.
 */
class fx(
    @JvmField val d_2: Int,
    @JvmField val e: Any?,
) : dj6(3), v15 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyList = ct3.d as List<Nothing>
        val unit = ihc.a
        return when (d_2) {
            14 -> {
                // Null inputs count as empty. No wallets gives an empty result, no balance map
                // leaves every coin amount null, and no price map uses et3.d.
                val wallets = p1 as List<WalletData>?
                val balances = p2 as Map<Any?, Any?>?
                val prices = p3 as Map<Any?, Any?>?
                val walletList: Iterable<WalletData> = wallets ?: emptyList
                val model = e as SettingsWalletsViewModel
                val result = ArrayList<UIWalletData>(r82.l(walletList))
                for (wallet in walletList) {
                    val id = wallet.id
                    val walletBalances: Map<Any?, Any?>? = if (balances != null) {
                        balances[wallet.id] as Map<Any?, Any?>?
                    } else {
                        null
                    }
                    val priceMap: Map<Any?, Any?> = prices ?: et3.d
                    // The preference is read again for each wallet and stored on every
                    // UIWalletData.
                    val preferenceEnabled = model.preferences.h.c() as Boolean
                    val background = wallet.background
                    val title = wallet.title
                    val selectedCoins = wallet.selectedCoins as Iterable<CoinKey>
                    // Holds one entry per selected coin, null when the wallet has no balance for
                    // that coin. p03.g reduces this list into total.
                    val convertedAmounts = ArrayList<BigDecimal?>(r82.l(selectedCoins))
                    for (key in selectedCoins) {
                        val balance = walletBalances?.get(key) as CoinBalanceData?
                        val convertedAmount = balance?.getConvertedAmount(priceMap[key] as CoinPriceData?)
                        convertedAmounts.add(convertedAmount)
                    }
                    val total = p03.g(convertedAmounts)
                    val firstPrice = y82.I(priceMap.values) as CoinPriceData?
                    val currency = firstPrice?.currency
                    // The scale comes from the currency of the price entry picked by y82.I, and is
                    // 2 when there is none. With scale 2 and HALF_DOWN, 10.125 becomes 10.12 and
                    // 10.126 becomes 10.13.
                    val scale = if (currency != null) currency.scale else 2
                    val roundedTotal = total.setScale(scale, RoundingMode.HALF_DOWN)
                    val currencyPrice = y82.I(priceMap.values) as CoinPriceData?
                    val walletCurrency = currencyPrice?.currency
                    result.add(UIWalletData(id, title, roundedTotal, walletCurrency, preferenceEnabled, background, wallet))
                }
                result
            }
            // The other selectors (Compose measure, modifier and row lambdas, and the buy/sell
            // rate request) wait in src/pending/java/com/walletconnect/fx.2.kt.
            else -> throw UnsupportedOperationException("fx selector $d_2")
        }
    }
}
