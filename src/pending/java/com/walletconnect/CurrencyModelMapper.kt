/*
 * Packs three unrelated six-argument functions into one Function6, chosen by selector and applied
 * to the context object. Selector 0 forwards text selection handle data to a ComposeViewState.
 * Selector 1 builds the amount-field currency model for buying or selling. Any other selector
 * builds the model for an exchange screen. Arguments arrive untyped and are cast by position, so
 * callers must pass them in the exact order each branch reads.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import java.math.BigDecimal
import kotlin.jvm.functions.Function6

class CurrencyModelMapper(
    private val selector: Int,
    private val context: Any?,
) : LambdaBase(6), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts context and p1 to p6 to different types; a mismatched selector and
     * argument set fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val target = this.context
        when (this.selector) {
            0 -> {
                val viewState = target as ComposeViewState
                val isStartHandle = p1 as Boolean
                val layoutSize = p2 as LayoutSize
                val startValue = (p3 as LongValue).value
                val endValue = (p4 as LongValue).value
                val flag = p5 as Boolean
                val mode = p6 as SelectionMode
                // Both packed values are converted against the layout size. setFlag receives the
                // handle flag before compute is called.
                val startOffset = ComposeViewState.convertOffset(viewState, layoutSize, startValue)
                val endOffset = ComposeViewState.convertOffset(viewState, layoutSize, endValue)
                viewState.setFlag(isStartHandle)
                return viewState.compute(startOffset, endOffset, flag, mode)
            }
            1 -> {
                val details = p1 as CoinDetails?
                val state = p2 as BuySellState?
                val currency = p3 as Currency?
                val data = p4 as CoinBalanceData?
                val amountText = p5 as String?
                val limit = p6 as AmountLimit?
                var uIExchangeCurrencyModel: Any? = null
                // Without coin details or buy/sell state no model can be built, so null is
                // returned.
                if (details == null || state == null) {
                    return null
                } else {
                    val buySellViewModel = target as BuySellViewModel
                    // Maps the current type to its ordinal plus one, with null giving -1. Ordinal
                    // 0 gives 1 and builds the crypto model, ordinal 1 gives 2 and builds the fiat
                    // model, and anything else leaves the result null.
                    val value = (buySellViewModel.buySellTypeFlow.value as BuySellType?)?.ordinal?.plus(1) ?: -1
                    if (value != 1) {
                        if (value == 2) {
                            // Fiat model: it uses the selected currency, the parsed amount text
                            // (null when the text is null) and the limit, with no balance or
                            // price.
                            val fiatCurrency = state.selectedCurrency
                            val shortName = fiatCurrency.short
                            val icon = fiatCurrency.icon
                            val name = fiatCurrency.long
                            val bigDecimal = amountText?.let { DecimalParser.parseDecimal(it) }
                            val currencyType = CurrencyType.FIAT
                            val symbol = fiatCurrency.symbol
                            uIExchangeCurrencyModel = UIExchangeCurrencyModel(shortName, currencyType, symbol, bigDecimal, icon, name, limit)
                        }
                    } else {
                        val shortName = details.short
                        val icon2 = details.icon
                        val name2 = details.long
                        // A missing balance shows as zero and a missing currency as an empty
                        // symbol.
                        val amount2 = data?.let { coinBalanceData ->
                            coinBalanceData.amount
                        } ?: BigDecimal.ZERO
                        val currencySymbol = currency?.let { currencyData ->
                            currencyData.symbol
                        } ?: ""
                        val badgeId = badgeId(details)
                        val bigDecimal1 = amountText?.let { DecimalParser.parseDecimal(it) }
                        // Looks up the coin's price in the current price map by key_2; a missing
                        // map or entry falls back to one.
                        val nullableBigDecimal = (buySellViewModel.coinManager.getPrices().value as Map<*, *>?)?.let {
                            it.let {
                                (it[details.key_2] as CoinPriceData?)?.price
                            }
                        } ?: BigDecimal.ONE
                        uIExchangeCurrencyModel = UIExchangeCurrencyModel(
                            shortName,
                            CurrencyType.CRYPTO,
                            currencySymbol,
                            bigDecimal1,
                            icon2,
                            name2,
                            badgeId,
                            amount2,
                            nullableBigDecimal,
                            buySellViewModel.preferredCurrency.value == true,
                            limit,
                        )
                    }
                }
                return uIExchangeCurrencyModel
            }
            else -> {
                val details2 = p1 as CoinDetails?
                val currency2 = p2 as Currency?
                val from = p3 as String?
                val limit2 = p4 as AmountLimit?
                val to = p5 as String?
                val data2 = p6 as CoinBalanceData?
                var uIExchangeCurrencyModel2: Any? = null
                // The exchange model needs both details and a non-null short id; otherwise null is
                // returned.
                if (details2 != null) {
                    val id = details2.short
                    if (id != null) {
                        val icon3 = details2.icon
                        val name3 = details2.long
                        val amount3 = data2?.let { it.amount } ?: BigDecimal.ZERO
                        val currencyType2 = CurrencyType.CRYPTO
                        val badgeId = badgeId(details2)
                        val symbol2 = currency2?.let { it.symbol } ?: ""
                        // a missing or zero counter amount gives a zero amount
                        val bigDecimal2 = (if (to?.toBigDecimalOrNull()?.let { it.signum() != 0 } == true) from?.let { DecimalParser.parseDecimal(it) } else BigDecimal.ZERO)
                        val exchangeViewModel = target as ExchangeViewModel
                        // Same price lookup as the buy/sell branch, with a missing entry giving
                        // one.
                        val nullableBigDecimal2 = (exchangeViewModel.coinManager.getPrices().value as Map<*, *>?)?.let {
                            it.let {
                                (it[details2.key_2] as CoinPriceData?)?.price
                            }
                        } ?: BigDecimal.ONE
                        // The flag passed here reads the exchange model's preferences value as
                        // strictly true.
                        uIExchangeCurrencyModel2 = UIExchangeCurrencyModel(
                            id,
                            currencyType2,
                            symbol2,
                            bigDecimal2,
                            icon3,
                            name3,
                            badgeId,
                            amount3,
                            nullableBigDecimal2,
                            exchangeViewModel.preferences.value == true,
                            limit2,
                        )
                    }
                }
                return uIExchangeCurrencyModel2
            }
        }
    }
}
