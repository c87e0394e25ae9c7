package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The smallest and largest amount the exchange takes for a currency pair; max may be open.
 */
data class ExchangeMinMaxResponse(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("min")
    val min: BigDecimal,
    @SerializedName("max")
    val max: BigDecimal?,
)
