/*
 * Carries one conversion estimate from the API: source and target currency and network, both
 * amounts, the rate and a best-offer flag.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BuySellEstimateResponse(
        @SerializedName("from_currency") val fromCurrency: String,
        @SerializedName("from_network") val fromNetwork: String,
        @SerializedName("to_network") val toNetwork: String,
        @SerializedName("to_currency") val toCurrency: String,
        @SerializedName("service") val service: String? = null,
        @SerializedName("from_amount") val fromAmount: BigDecimal,
        @SerializedName("to_amount") val toAmount: BigDecimal,
        val rate: BigDecimal,
        @SerializedName("is_best") val isBest: Boolean
)
