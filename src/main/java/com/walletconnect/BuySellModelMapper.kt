/*
 * Turns the buy/sell inputs into the UI model of the side being paid with: the fiat currency when
 * buying, the coin when selling. The mapper is itself a seven-argument function. At each call it
 * also reads the trade type, coin prices and a preference flag from the view model. Its companion
 * holds three-argument combiners that derive the wallet, balance, pair, limits and validation
 * results, each of them tolerating null inputs.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The result also depends on view model state read at call time, so calling again with the same
 * arguments can give a different model.
 */
class BuySellModelMapper(
    val viewModel: BuySellViewModel
) : (CoinDetails?, BuySellState?, Currency?, CoinBalanceData?, String?, String?, AmountLimit?) -> UIExchangeCurrencyModel? {

    override fun invoke(
        coinDetails: CoinDetails?,
        buySellState: BuySellState?,
        currency: Currency?,
        coinBalanceData: CoinBalanceData?,
        amountText: String?,
        counterAmountText: String?,
        amountLimit: AmountLimit?
    ): UIExchangeCurrencyModel? {
        // Stays null, and is returned as null, when coinDetails or buySellState is missing or when
        // the trade type is neither Buy nor Sell.
        var model: UIExchangeCurrencyModel? = null
        if (coinDetails != null && buySellState != null) {
            // The cast allows a null type, which falls to the empty else branch.
            when (viewModel.buySellTypeFlow.value as BuySellType?) {
                // The buying model uses the shorter constructor: no balance, badge, price or
                // preference is passed for fiat.
                BuySellType.Buy -> {
                    val fiat = buySellState.fiatCurrency
                    val shortName = fiat.short
                    val icon = fiat.icon
                    // A zero or missing counter amount resets the entered amount to zero.
                    val amount = if (counterAmountText?.toBigDecimalOrNull().let { it != null && it.compareTo(BigDecimal.ZERO) != 0 }) {
                        // compareTo, not equals, decides zero, so "0.00" (scale 2, not equal to
                        // ZERO) also resets the amount; a counter of "12.5" with a null amountText
                        // gives a null amount rather than zero.
                        if (amountText != null) DecimalParser.parseDecimal(amountText) else null
                    } else {
                        BigDecimal.ZERO
                    }
                    val type = CurrencyType.FIAT
                    val symbol = fiat.symbol
                    val longName = fiat.long
                    model = UIExchangeCurrencyModel(shortName, type, symbol, amount, icon, longName, amountLimit)
                }
                // The selling model adds the wallet balance, badge, unit price and preference to
                // the coin's names and icon.
                BuySellType.Sell -> {
                    val shortName = coinDetails.short
                    val icon = coinDetails.icon
                    val longName = coinDetails.long
                    val type = CurrencyType.CRYPTO
                    // Without balance data the coin shows a zero balance.
                    val balance = coinBalanceData?.amount ?: BigDecimal.ZERO
                    val badge = coinDetails.badgeId()
                    // The symbol comes from the selected currency and is empty when no currency is
                    // chosen.
                    val symbol = currency?.symbol ?: ""
                    val amount = if (counterAmountText?.toBigDecimalOrNull().let { it != null && it.compareTo(BigDecimal.ZERO) != 0 }) {
                        if (amountText != null) DecimalParser.parseDecimal(amountText) else null
                    } else {
                        BigDecimal.ZERO
                    }
                    // Prices are keyed by coinDetails.key_2; with no price map, no entry or no
                    // price, the price defaults to 1.
                    val prices = viewModel.coinManager.coinPrices().value as Map<*, *>?
                    val price = (prices?.get(coinDetails.key_2) as CoinPriceData?)?.price ?: BigDecimal.ONE
                    // A null preference counts as false.
                    val preferred = viewModel.preferenceState.value == true
                    model = UIExchangeCurrencyModel(
                        shortName, type, symbol, amount, icon, longName, badge, balance, price, preferred, amountLimit
                    )
                }
                else -> {}
            }
        }
        return model
    }

    /** The view model's combiners of three values. */
    companion object {
        /** The wallet of the given id; the selected wallet without one (or with no list yet). */
        @JvmField
        val WALLET_DATA: (List<WalletData>?, WalletData?, String?) -> WalletData? = { wallets, selected, id ->
            wallets?.firstOrNull { it.id == id } ?: selected
        }

        /** Whether some service trades the pair, once both sides are chosen. */
        @JvmField
        val PAIR_STATUS: (List<String>?, BuySellState?, CoinDetailItem?) -> Boolean? = { services, currency, coin ->
            if (currency != null && coin != null) !services.isNullOrEmpty() else null
        }

        /** The coin's balance in the wallet (the balances are the current wallet's). */
        @JvmField
        val COIN_BALANCE: (Map<CoinKey, CoinBalanceData>?, WalletData?, CoinKey?) -> CoinBalanceData? = { balances, wallet, coinKey ->
            if (wallet == null || coinKey == null) null else balances?.get(coinKey)
        }

        /** The side paid in first: the currency when buying, the coin when selling. */
        @JvmField
        val CURRENCY_PAIR: (BuySellState?, CoinDetailItem?, BuySellType?) -> Pair<Any, Any>? = { currency, coin, type ->
            if (currency == null || coin == null || type == null) null
            else if (type == BuySellType.Buy) Pair(currency, coin) else Pair(coin, currency)
        }

        /** The limits of the pair: the minimum rounded up to 8 places, in the currency paid in. */
        @JvmField
        val MIN_MAX_AMOUNT: (Any?, BigDecimal?, BigDecimal?) -> MinMaxAmountData? = { request, min, max ->
            min?.let {
                // Only the minimum is rounded, away from zero, so 0.123456789 becomes 0.12345679,
                // while max passes unchanged; a null minimum gives no limits at all, and the
                // currency is taken from the request's first info entry, or is empty without one.
                MinMaxAmountData(
                    it.setScale(8, RoundingMode.UP), max,
                    (request as BuySellBestRateMinMaxRequest?)?.infoList?.firstOrNull()?.fromCurrency ?: "",
                )
            }
        }

        /** Buying always passes; selling passes while the balance (none counts as zero) covers the amount. */
        @JvmField
        val BALANCE_VALIDATION: (String?, CoinBalanceData?, BuySellType?) -> Boolean = { amountText, balance, type ->
            val amount = amountText?.let { DecimalParser.parseDecimal(it) } ?: BigDecimal.ZERO
            !(type == BuySellType.Sell && (balance?.amount ?: BigDecimal.ZERO) < amount)
        }
    }
}
