/*
 * Recomputes the fiat side of a send from the typed amount and a price table keyed by coin. With
 * no entry for coin, including a null coin and no null key, the state returns unchanged; otherwise
 * coinPrice and the currency/amount pair are replaced together.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.walletconnect.DecimalParser
import com.walletconnect.SendReducer
import com.walletconnect.ValuePair

import java.math.BigDecimal

data class Price(private val prices: Map<CoinKey, CoinPriceData>, private val coin: CoinKey?) : SendReducer {
    override fun reduce(state: SendState): SendState {
        var st: SendState = state
        prices[coin]?.let { price ->
            val currency = price.currency.symbol

            // A null parse of the amount text counts as zero, so the fiat amount becomes "0"; for
            // example "2" at price 3.5 gives 7.0.
            val am = (DecimalParser.parseDecimal(st.amount.text) ?: BigDecimal.ZERO) * price.price
            // Stripping gives 7.5; a plain number, so 1000 stays 1000 (not 1E+3) in the fiat field.
            val amount = am.stripTrailingZeros().toPlainString()
            val fiat = ValuePair(currency, amount)
            val priceToUp = prices[coin]?.let { it.price.stripTrailingZeros() } ?: BigDecimal.ZERO

            st = st.copy(coinPrice = priceToUp, price = fiat)
        }
        return st
    }
}
