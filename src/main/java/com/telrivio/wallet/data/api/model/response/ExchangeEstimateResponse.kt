package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.math.BigDecimal

/**
 * What the exchange pays out (toAmount) for fromAmount of a currency pair.
 */
data class ExchangeEstimateResponse(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("from_amount")
    val fromAmount: BigDecimal,
    @rra("to_amount")
    val toAmount: BigDecimal,
)
