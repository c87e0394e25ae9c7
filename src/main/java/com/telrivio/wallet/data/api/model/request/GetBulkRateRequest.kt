/*
 * Request body sent with Gson that pairs one fiat currency with a list of CoinId values.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is marked Serializable so it can also pass through Java serialization.
 */
data class GetBulkRateRequest(
    @SerializedName("fiat_currency")
    val fiatCurrency: String,
    @SerializedName("crypto_currencies")
    val cryptoCurrencies: List<CoinId>
): Serializable
