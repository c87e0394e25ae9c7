/*
 * Holds a price and its change in a currency, and works out the direction and two-decimal display
 * text.
 */
package com.telrivio.wallet.data.coin

import com.telrivio.wallet.data.currency.Currency
import java.math.BigDecimal
import java.math.RoundingMode

data class CoinPriceData(
    val price: BigDecimal,
    val priceChange: BigDecimal,
    val currency: Currency,
) {

    /**
     * A change of zero counts as Down, since only a positive change is Up.
     */
    val directionRd: PriceDirectionRD =
        if (priceChange.toDouble() > 0) PriceDirectionRD.Up else PriceDirectionRD.Down

    val direction: PriceDirection =
        if (priceChange.toDouble() > 0) PriceDirection.Up else PriceDirection.Down

    val priceUI: String = price.setScale(2, RoundingMode.HALF_DOWN).toPlainString() ?: ""

    /**
     * A change of -1.234 becomes directionRd's symbol followed by "1.23".
     */
    val priceChangeUI: String =
        directionRd.symbol + priceChange.abs().setScale(2, RoundingMode.HALF_DOWN).toPlainString()

    val symbol: String = currency.symbol
}
