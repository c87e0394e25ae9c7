package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.math.BigDecimal

/**
 * Only service is nullable; amounts and rate are BigDecimal, so no binary floating-point rounding
 * applies.
 */
data class BuySellEstimateResponse(
        @rra("from_currency") val fromCurrency: String,
        @rra("from_network") val fromNetwork: String,
        @rra("to_network") val toNetwork: String,
        @rra("to_currency") val toCurrency: String,
        @rra("service") val service: String? = null,
        @rra("from_amount") val fromAmount: BigDecimal,
        @rra("to_amount") val toAmount: BigDecimal,
        val rate: BigDecimal,
        @rra("is_best") val isBest: Boolean
)
