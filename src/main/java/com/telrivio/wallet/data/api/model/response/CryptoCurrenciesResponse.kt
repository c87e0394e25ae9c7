/*
 * Gson wrapper that unwraps the crypto_currencies JSON array into CryptoCurrency request-model
 * objects; it is not Serializable.
 */
package com.telrivio.wallet.data.api.model.response

import com.telrivio.wallet.data.api.model.request.CryptoCurrency
import com.google.gson.annotations.SerializedName

class CryptoCurrenciesResponse(
    @SerializedName("crypto_currencies")
    val cryptoCurrencies: List<CryptoCurrency>
)
