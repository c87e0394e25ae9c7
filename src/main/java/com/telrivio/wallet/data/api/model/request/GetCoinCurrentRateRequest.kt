/*
 * Serializable request body that names a blockchain id, an optional token id and a fiat currency.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is a plain class, so equality is by reference. Its Kotlin property names differ from the
 * JSON keys.
 */
class GetCoinCurrentRateRequest (
    @SerializedName("blockchain_id")
    val chainId: Int,
    @SerializedName("token_id")
    val tokenID: String?,
    @SerializedName("fiat_currency")
    val currency: String
): Serializable
