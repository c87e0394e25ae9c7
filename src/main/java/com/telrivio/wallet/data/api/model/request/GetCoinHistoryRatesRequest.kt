/*
 * Same fields and JSON keys as GetCoinCurrentRateRequest, declared as a data class.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * tokenID is nullable, while chainId and currency are required.
 */
data class GetCoinHistoryRatesRequest(
    @SerializedName("blockchain_id")
    val chainId: Int,
    @SerializedName("token_id")
    val tokenID: String?,
    @SerializedName("fiat_currency")
    val currency: String
): Serializable
