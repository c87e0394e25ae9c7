package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigDecimal

/**
 * min is always present, but max is nullable, so callers must handle a response with no upper
 * limit.
 */
data class ExchangeBestRateMinMaxResponse(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("service")
    val service: String,
    @rra("min")
    val min: BigDecimal,
    @rra("max")
    val max: BigDecimal?
) : Serializable
