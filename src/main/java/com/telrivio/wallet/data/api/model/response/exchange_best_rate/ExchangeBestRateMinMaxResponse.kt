/*
 * Gson fills this Serializable record from snake_case JSON keys, giving a min and max for one
 * currency pair and service.
 */
package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only max is declared nullable, so code reading it must handle a missing upper bound while min is
 * always typed as present.
 */
data class ExchangeBestRateMinMaxResponse(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("service")
    val service: String,
    @SerializedName("min")
    val min: BigDecimal,
    @SerializedName("max")
    val max: BigDecimal?
) : Serializable
