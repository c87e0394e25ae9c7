package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import java.math.BigDecimal

/**
 * This returns null unless coin details and state are both present and the type is BUY or SELL.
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
        var model: UIExchangeCurrencyModel? = null
        if (coinDetails != null && buySellState != null) {
            when (viewModel.buySellTypeFlow.value as BuySellType?) {
                // BUY describes the fiat side, and SELL describes the coin side with its balance,
                // badge and price.
                BuySellType.BUY -> {
                    val fiat = buySellState.fiatCurrency
                    val shortName = fiat.short
                    val icon = fiat.icon
                    // A zero or missing counter amount resets the entered amount to zero.
                    val amount = if (counterAmountText != null && BigDecimal(counterAmountText) != BigDecimal.ZERO) {
                        // A null or unparsable amount text gives a null amount.
                        if (amountText != null) DecimalParser.parseDecimal(amountText) else null
                    } else {
                        BigDecimal.ZERO
                    }
                    val type = CurrencyType.FIAT
                    val symbol = fiat.symbol
                    val longName = fiat.long
                    model = UIExchangeCurrencyModel(shortName, type, symbol, amount, icon, longName, amountLimit)
                }
                BuySellType.SELL -> {
                    val shortName = coinDetails.short
                    val icon = coinDetails.icon
                    val longName = coinDetails.long
                    val type = CurrencyType.CRYPTO
                    // A missing balance is shown as zero.
                    val balance = coinBalanceData?.amount ?: BigDecimal.ZERO
                    val badge = WalletBinderKt.badgeId(coinDetails)
                    val symbol = currency?.symbol ?: ""
                    val amount = if (counterAmountText != null && BigDecimal(counterAmountText) != BigDecimal.ZERO) {
                        if (amountText != null) DecimalParser.parseDecimal(amountText) else null
                    } else {
                        BigDecimal.ZERO
                    }
                    val prices = viewModel.coinManager.coinPrices().value as Map<*, *>?
                    val price = (prices?.get(coinDetails.key) as CoinPriceData?)?.price ?: BigDecimal.ONE
                    // A null preference counts as false.
                    val preferred = viewModel.preferredCurrency.value == true
                    model = UIExchangeCurrencyModel(
                        shortName, type, symbol, amount, icon, longName, badge, balance, price, preferred, amountLimit
                    )
                }
                else -> {}
            }
        }
        return model
    }
}
