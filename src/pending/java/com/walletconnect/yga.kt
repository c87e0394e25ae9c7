/*
 * Turns five combined inputs into one value for the currency-selection and exchange screens. The
 * constructor's [d] fixes the branch for the instance's lifetime, and [e] is the view model that
 * each branch casts to. The selector branch builds a list of dgc rows from a request, cached coin
 * details and balance and price maps. The exchange branch builds a UIExchangeCurrencyModel from
 * coin details, balance, entered text and repository prices. The last branch turns a best-rate
 * transaction, a total and a fee into a qg8, and may call on0.m and set the view model's loaded
 * flag. Several missing inputs make a branch return null instead of a partial value.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrenciesData.CryptoCurrencies
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrenciesData.FiatCurrencies
import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectorRequest
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import java.math.BigDecimal

/**
 * Five-argument mapper shared by several view models; [d] selects the mapping:
 * 0 builds the currency selector list, 1 builds the exchange currency model,
 * any other value computes the final exchange amount.
 */
class yga(
    @JvmField val e: on0,
    @JvmField val d: Int,
) : dj6(5), y15 {

    /**
     * The arguments arrive untyped, so each branch casts them to the types it needs. A null
     * argument passes the nullable casts, but an argument of another type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return when (d) {
            0 -> {
                val selectorRequest = p1 as SelectorRequest?
                val currencies = p2 as ku2?
                val coinMap = p3 as Map<CoinKey, CoinDetails>?
                val balancesAndPrices = p5 as qg8?
                when (selectorRequest) {
                    SelectorRequest.GetCryptoTo -> {
                        // A crypto request paired with a non-crypto currency set gives null, not
                        // an empty list.
                        if (currencies !is CryptoCurrencies) return null
                        val coinKeys = currencies.data ?: return null
                        // Keys missing from coinMap are dropped by mapNotNull, so the list can be
                        // shorter than currencies.data. A null coinMap drops every row.
                        coinKeys.mapNotNull { coinKey ->
                            val details = coinMap?.get(coinKey)
                            if (details == null) {
                                null
                            } else {
                                val coin = details.key
                                dgc(k52(details), coin)
                            }
                        }
                    }
                    SelectorRequest.GetCryptoFrom -> {
                        if (currencies !is CryptoCurrencies) return null
                        val coinKeys = currencies.data ?: return null
                        // Source-coin rows need settings and preferences, so here e must be a
                        // SelectCurrencyBottomSheetViewModel. Any other view model throws on this
                        // cast.
                        val viewModel = e as SelectCurrencyBottomSheetViewModel
                        coinKeys.mapNotNull { coinKey ->
                            val details = coinMap?.get(coinKey)
                            if (details == null) {
                                null
                            } else {
                                val coin = details.key
                                // A missing balance entry or amount falls back to zero, so a coin
                                // with no balance data still gets a row, showing 0.
                                val balance = (balancesAndPrices?.d as Map<CoinKey, CoinBalanceData?>?)
                                    ?.get(coinKey)?.amount ?: BigDecimal.ZERO
                                // The converted value comes from the balance entry's
                                // getConvertedAmount, given the matching entry from the price map.
                                // A missing balance entry or a null result gives zero.
                                val convertedBalance = (balancesAndPrices?.d as Map<CoinKey, CoinBalanceData?>?)
                                    ?.get(coinKey)
                                    ?.getConvertedAmount(
                                        (balancesAndPrices?.e as Map<CoinKey, CoinPriceData?>?)?.get(coinKey)
                                    ) ?: BigDecimal.ZERO
                                val currency = viewModel.settingsManager.x
                                val shouldChooseByClicking = viewModel.preferencesManager.h.c() as Boolean
                                dgc(n0d(details, shouldChooseByClicking, balance, convertedBalance, currency), coin)
                            }
                        }
                    }
                    SelectorRequest.GetFiatCurrency -> {
                        if (currencies !is FiatCurrencies) return null
                        val fiats = currencies.data ?: return null
                        // Fiat rows have no coin key, so dgc gets null for it, and no entries are
                        // filtered out.
                        fiats.map { currency ->
                            dgc(ia4(currency), null)
                        }
                    }
                    else -> null
                }
            }
            1 -> {
                val coinDetails = p1 as CoinDetails?
                val currency = p2 as Currency?
                val balance = p3 as CoinBalanceData?
                val balanceAmount = p4 as String?
                val state = p5 as nec?
                if (coinDetails == null) return null
                // A coin without a short name produces no model at all, even if every other input
                // is present.
                val shortName = coinDetails.short ?: return null
                val icon = coinDetails.icon
                val longName = coinDetails.long
                val amount = balance?.amount ?: BigDecimal.ZERO
                // A missing currency gives an empty symbol rather than null.
                val symbol = currency?.symbol ?: ""
                val precision = m52.c(coinDetails)
                val type = CurrencyType.CRYPTO
                // The text is parsed only when present. Null text leaves the input amount null,
                // not zero.
                val inputAmount = if (balanceAmount != null) elb.d(balanceAmount) else null
                val viewModel = e as ExchangeViewModel
                // Prices are read from the repository each time this runs; they are not one of the
                // five inputs.
                val prices = viewModel.pricesRepository.k().d() as Map<CoinKey, CoinPriceData?>?
                val price = prices?.get(coinDetails.key)?.price ?: BigDecimal.ONE
                // Only an explicit true hides the balance. Null counts as not hidden.
                val isBalanceHidden = viewModel.isBalanceHidden.d() == true
                UIExchangeCurrencyModel(
                    shortName,
                    type,
                    symbol,
                    inputAmount,
                    icon,
                    longName,
                    precision,
                    amount,
                    price,
                    isBalanceHidden,
                    state,
                )
            }
            else -> {
                val transaction = p1 as ExchangeBestRateTransaction?
                val coinMap = p2 as Map<CoinKey?, CoinDetails?>?
                val total = p3 as BigDecimal?
                val isConfirmed = p4 as Boolean?
                val fee = p5 as qg8?
                if (total == null || fee == null) return null
                // The coin name is looked up before the confirmation check so every exit below can
                // label its result. A null map or an unknown key leaves it null.
                val coinName = if (coinMap != null) coinMap[transaction?.amount?.coinKey]?.short else null
                if (isConfirmed == true) {
                    val coinId = transaction?.amount?.coinKey?.let { m52.f(it) }
                    val viewModel = e as ExchangeFinalViewModel
                    // The fee-deducting path runs only when m52.f yields no id, which includes a
                    // null transaction, amount or coin key.
                    if (coinId == null) {
                        // The fee value is cast to BigDecimal. For example, a total of 10 and a
                        // fee of 0.3 leave 9.7.
                        val feeAmount = fee.d as BigDecimal
                        val remaining = total.subtract(feeAmount)
                        if (transaction != null) {
                            val minMaxAmount = viewModel.minMaxAmount
                            // A missing minimum defaults to zero, so any remaining amount of zero
                            // or more passes the lower bound.
                            val min = (minMaxAmount.d() as MinMaxAmountData?)?.min ?: BigDecimal.ZERO
                            val max = (minMaxAmount.d() as MinMaxAmountData?)?.max
                            // Both the source and target coin keys must list the service named in
                            // the transaction's min-max response. Otherwise no follow-up call is
                            // made, but the result is still returned.
                            val fromInfo = (viewModel.fromCoinKey.d() as ExchangeBestRateCoinKey?)?.exchangeInfo
                                ?.firstOrNull { it.service == transaction.minMaxResponse?.service }
                            if (fromInfo != null) {
                                val toInfo = (viewModel.toCoinKey.d() as ExchangeBestRateCoinKey?)?.exchangeInfo
                                    ?.firstOrNull { it.service == transaction.minMaxResponse?.service }
                                if (toInfo != null) {
                                    // Without a maximum only the lower bound is checked
                                    val outOfRange = if (max == null) {
                                        remaining < min
                                    } else {
                                        remaining < min || remaining > max
                                    }
                                    // Only an in-range amount that amountValidator accepts goes to
                                    // on0.m, wrapped in an h14 with both service infos. For
                                    // example, with min 1 and max 50, 9.7 qualifies while 0.5 does
                                    // not.
                                    if (!outOfRange && viewModel.amountValidator.a(remaining)) {
                                        on0.m(viewModel, h14(fromInfo, toInfo, transaction, remaining, viewModel, null))
                                    }
                                }
                            }
                        }
                        // Total minus fee is returned whether or not the range check passed.
                        val result = total.subtract(feeAmount)
                        return qg8(result, coinName)
                    }
                    // When an id exists, the loaded flag is set and the full total is returned
                    // with no fee deducted.
                    viewModel.isLoaded.k(true)
                    return qg8(total, coinName)
                }
                (e as ExchangeFinalViewModel).isLoaded.k(true)
                // On the unconfirmed path the loaded flag is set first. The transaction's own
                // amount is then returned with its coin's short name, and a missing transaction or
                // amount gives null after the flag is already set.
                val amount = transaction?.amount ?: return null
                qg8(amount.amount, coinMap?.get(amount.coinKey)?.short)
            }
        }
    }
}
