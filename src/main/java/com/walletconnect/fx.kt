/*
 * Builds one of two results from three untyped arguments, with d_2 choosing the branch and e cast
 * to the view model that branch needs. Selector 14 turns a wallet list, a map of balances per
 * wallet id and a price map into UIWalletData rows. Each row holds the wallet's converted total
 * over its selected coins, rounded to the scale of a currency taken from the prices. Every other
 * selector builds a best-rate min/max request. For each requested service it pairs an enabled
 * deposit ExchangeInfo with an enabled withdrawal ExchangeInfo, and the buy/sell type decides
 * which side supplies each; it yields null when nothing qualifies.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.coin.BuySellCoinKey
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType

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
        // emptyList stands in for a null wallet list in selector 14 and for both info lists when
        // the buy/sell type is neither Buy nor Sell.
        val emptyList = ct3.d as List<Nothing>
        val unit = ihc.a
        return when (d_2) {
            14 -> {
                // Null inputs do not fail here: a null wallet list gives an empty result, a null
                // balance map gives every wallet null balances, and null prices fall back to
                // et3.d.
                val wallets = p1 as List<WalletData>?
                val balances = p2 as Map<Any?, Any?>?
                val prices = p3 as Map<Any?, Any?>?
                val walletList: Iterable<WalletData> = wallets ?: emptyList
                val model = e as SettingsWalletsViewModel
                val result = ArrayList<UIWalletData>(r82.l(walletList))
                for (wallet in walletList) {
                    val id = wallet.id
                    val walletBalances: Map<Any?, Any?>? = if (balances != null) {
                        // Balances are looked up by wallet id, and each value is itself a map from
                        // coin key to CoinBalanceData.
                        balances[wallet.id] as Map<Any?, Any?>?
                    } else {
                        null
                    }
                    val priceMap: Map<Any?, Any?> = prices ?: et3.d
                    // The preference is read again for each wallet and copied into every row as it
                    // stands.
                    val preferenceEnabled = model.preferences.h.c() as Boolean
                    val background = wallet.background
                    val title = wallet.title
                    val selectedCoins = wallet.selectedCoins as Iterable<CoinKey>
                    val convertedAmounts = ArrayList<BigDecimal?>(r82.l(selectedCoins))
                    for (key in selectedCoins) {
                        // A selected coin with no balance entry adds null rather than being
                        // skipped, so the list keeps one entry per selected coin. The price passed
                        // in is null when priceMap lacks the key.
                        val balance = walletBalances?.get(key) as CoinBalanceData?
                        val convertedAmount = balance?.getConvertedAmount(priceMap[key] as CoinPriceData?)
                        convertedAmounts.add(convertedAmount)
                    }
                    val total = p03.g(convertedAmounts)
                    // The scale comes from the currency of the price that y82.I returns from the
                    // map values. When that is null the scale is 2, so under HALF_DOWN a total of
                    // 12.345 becomes 12.34 while 12.346 becomes 12.35.
                    val firstPrice = y82.I(priceMap.values) as CoinPriceData?
                    val currency = firstPrice?.currency
                    val scale = if (currency != null) currency.scale else 2
                    val roundedTotal = total.setScale(scale, RoundingMode.HALF_DOWN)
                    // The same lookup runs again to get the row's currency, which is null when no
                    // price is available.
                    val currencyPrice = y82.I(priceMap.values) as CoinPriceData?
                    val walletCurrency = currencyPrice?.currency
                    result.add(UIWalletData(id, title, roundedTotal, walletCurrency, preferenceEnabled, background, wallet))
                }
                result
            }
            // The other selectors (Compose measure, modifier and row lambdas) wait in
            // src/pending/java/com/walletconnect/fx.2.kt.
            else -> {
                // The request stays null unless currency and coin key are both present, services
                // is non-empty, and at least one service yields a qualifying pair.
                var request: BuySellBestRateMinMaxRequest? = null
                val currency = p1 as BuySellCurrency?
                val coinKey = p2 as BuySellCoinKey?
                val services = p3 as List<String>?
                if (coinKey != null && currency != null) {
                    if (!(services == null || services.isEmpty())) {
                        // For Buy, the deposit side comes from the currency and the withdrawal
                        // side from the coin key; Sell swaps them. Any other type leaves both
                        // lists empty, so no service can match.
                        val type = (e as BuySellViewModel).buySellType
                        val depositInfos: Any?
                        val withdrawalInfos: Any?
                        when (type) {
                            BuySellType.Buy -> {
                                depositInfos = currency.exchangeInfo
                                withdrawalInfos = coinKey.exchangeInfo
                            }
                            BuySellType.Sell -> {
                                depositInfos = coinKey.exchangeInfo
                                withdrawalInfos = currency.exchangeInfo
                            }
                            else -> {
                                withdrawalInfos = emptyList
                                depositInfos = withdrawalInfos
                            }
                        }
                        val infoList = ArrayList<BuySellBestRateMinMaxData>()
                        // Services are handled in input order, so a service listed twice adds two
                        // entries. On each side, only the first ExchangeInfo whose service matches
                        // is considered.
                        for (service in services) {
                            var deposit: ExchangeInfo? = null
                            for (candidate in depositInfos as Iterable<*>) {
                                if ((candidate as ExchangeInfo).service == service) {
                                    deposit = candidate
                                    break
                                }
                            }
                            val data: BuySellBestRateMinMaxData?
                            if (deposit != null) {
                                var withdrawal: ExchangeInfo? = null
                                for (candidate in withdrawalInfos as Iterable<*>) {
                                    if ((candidate as ExchangeInfo).service == service) {
                                        withdrawal = candidate
                                        break
                                    }
                                }
                                // A pair is kept only when both sides exist, the deposit info has
                                // depositEnabled and the withdrawal info has withdrawalEnabled.
                                // For example, services [A, B] where B's withdrawal info is
                                // disabled give a one-entry list for A.
                                data = if (withdrawal != null && deposit.depositEnabled && withdrawal.withdrawalEnabled) {
                                    // The argument order is deposit currency, deposit network,
                                    // withdrawal network, withdrawal currency, then the service.
                                    BuySellBestRateMinMaxData(
                                        deposit.currency, deposit.network, withdrawal.network,
                                        withdrawal.currency, service
                                    )
                                } else {
                                    null
                                }
                            } else {
                                data = null
                            }
                            if (data != null) {
                                infoList.add(data)
                            }
                        }
                        val candidateRequest = BuySellBestRateMinMaxRequest(infoList)
                        // An empty infoList is never returned as a request; the caller sees null
                        // instead.
                        if (candidateRequest.infoList.isNotEmpty()) {
                            request = candidateRequest
                        }
                    }
                }
                request
            }
        }
    }
}
