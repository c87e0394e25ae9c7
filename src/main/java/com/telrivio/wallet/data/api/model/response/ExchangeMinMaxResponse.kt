package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.math.BigDecimal

/**
 * The smallest and largest amount the exchange takes for a currency pair; max may be open.
 */
data class ExchangeMinMaxResponse(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("min")
    val min: BigDecimal,
    @rra("max")
    val max: BigDecimal?,
)
