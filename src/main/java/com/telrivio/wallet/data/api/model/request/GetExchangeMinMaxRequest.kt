/*
 * Request body asking for exchange limits between two currencies, with Gson writing the keys in
 * snake_case.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName

data class GetExchangeMinMaxRequest(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String
)
