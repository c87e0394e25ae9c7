/*
 * Request body sent with Gson that holds the same currency and network fields as the estimate
 * request, but without an amount.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * service defaults to null, so callers may leave it out.
 */
data class GetBuySellMinMaxRequest(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("from_network")
    val fromNetwork: String,
    @SerializedName("to_network")
    val toNetwork: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("service")
    val service: String? = null
)
