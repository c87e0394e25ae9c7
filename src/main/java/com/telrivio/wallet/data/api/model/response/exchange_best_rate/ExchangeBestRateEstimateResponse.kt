package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * One service's estimate for a best-rate exchange; isBest marks the service with the best rate.
 */
data class ExchangeBestRateEstimateResponse(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("service")
    val service: String,
    @SerializedName("from_amount")
    val fromAmount: BigDecimal,
    @SerializedName("to_amount")
    val toAmount: BigDecimal,
    @SerializedName("is_best")
    val isBest: Boolean,
) : Serializable
