/*
 * Gson-mapped rate history for one fiat currency: the step and interval arrive as raw strings, and
 * the history array maps to rateData.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CoinRateHistoryBulkResponse(
    @SerializedName("fiat_currency")
    val fiat: String,
    @SerializedName("step")
    val step: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("history")
    val rateData: List<RateHistoryPoint>
) : Serializable
