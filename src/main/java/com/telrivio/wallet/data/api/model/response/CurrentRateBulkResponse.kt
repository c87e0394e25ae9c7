/*
 * Gson wrapper that pairs one fiat currency string with a list of CoinRateBulk entries.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

class CurrentRateBulkResponse(
    @SerializedName("fiat_currency")
    val fiatCurrency: String,
    @SerializedName("current_rates")
    val rates: List<CoinRateBulk>
)
