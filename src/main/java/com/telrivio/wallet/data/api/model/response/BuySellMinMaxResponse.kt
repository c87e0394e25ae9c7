/*
 * Gson target for the amount limits of a buy or sell between one currency and network and another.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The limits stay strings, and both max and service may be null.
 */
data class BuySellMinMaxResponse(
    val min: String,
    val max: String?,
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("from_network")
    val fromNetwork: String,
    @SerializedName("to_network")
    val toNetwork: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("service")
    val service: String? = null,
)
