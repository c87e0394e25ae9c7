/*
 * Wraps a list of crypto currencies, sent under the crypto_currencies key.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignalRequest(
    @field:SerializedName("crypto_currencies")
    val cryptoCurrencies: List<CryptoCurrency>,
): Serializable
