package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigDecimal

/**
 * One service's estimate for a best-rate exchange; isBest marks the service with the best rate.
 */
data class ExchangeBestRateEstimateResponse(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("service")
    val service: String,
    @rra("from_amount")
    val fromAmount: BigDecimal,
    @rra("to_amount")
    val toAmount: BigDecimal,
    @rra("is_best")
    val isBest: Boolean,
) : Serializable
