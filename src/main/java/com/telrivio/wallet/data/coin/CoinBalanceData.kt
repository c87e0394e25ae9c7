/*
 * Holds a coin balance and values it in a price's currency.
 */
package com.telrivio.wallet.data.coin

import com.walletconnect.toPlainStringScaled as stripDecimalScale
import java.math.BigDecimal

class CoinBalanceData(
    val amount: BigDecimal,
) {

    constructor(balance: Double) : this(BigDecimal(balance))

    val scaledAmount: BigDecimal
        get() = amount.stripDecimalScale(null)

    fun getConvertedAmount(
        coinPriceData: CoinPriceData?,
    ): BigDecimal? {
        // Returns null when no price is given; otherwise it multiplies amount by price and scales
        // the result to the price currency's scale.
        return coinPriceData?.let {
            amount.multiply(it.price).stripDecimalScale(it.currency.scale)
        }
    }
}
