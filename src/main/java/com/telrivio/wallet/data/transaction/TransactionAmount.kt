/*
 * Pairs a coin key with a BigDecimal amount and derives scaled values through toPlainStringScaled,
 * imported as e.
 */
package com.telrivio.wallet.data.transaction

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.walletconnect.toPlainStringScaled as e
import java.io.Serializable
import java.math.BigDecimal

data class TransactionAmount(
    val coinKey: CoinKey,
    val amount: BigDecimal,
) : Serializable {

    val scaledAmount: BigDecimal
        get() = amount.e(null)

    /**
     * Returns null without price data; otherwise it multiplies amount by price and scales with the
     * given scale or the currency's scale. For example, amount 2 at price 1.5 gives 3.0 before
     * scaling.
     */
    fun getConvertedAmount(coinPriceData: CoinPriceData?, scale: Int? = null): BigDecimal? {
        return coinPriceData?.let {
            amount.multiply(it.price)
                .e(scale ?: coinPriceData.currency.scale)
        }
    }
}
