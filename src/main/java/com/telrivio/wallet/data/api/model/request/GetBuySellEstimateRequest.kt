/*
 * Request body sent with Gson for a buy or sell estimate. It names the source and target
 * currencies, each with its network, and the amount to convert.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * service is nullable but has no default, so every caller must pass it. fromAmount is carried as a
 * String.
 */
data class GetBuySellEstimateRequest(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("from_network")
    val fromNetwork: String,
    @SerializedName("to_network")
    val toNetwork: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("service")
    val service: String?,
    @SerializedName("from_amount")
    val fromAmount: String
)
