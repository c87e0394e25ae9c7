package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * What the exchange pays out (toAmount) for fromAmount of a currency pair.
 */
data class ExchangeEstimateResponse(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("from_amount")
    val fromAmount: BigDecimal,
    @SerializedName("to_amount")
    val toAmount: BigDecimal,
)
