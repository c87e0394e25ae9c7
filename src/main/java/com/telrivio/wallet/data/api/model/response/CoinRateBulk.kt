/*
 * Gson-mapped, Serializable record of one coin's current rate and difference, identified by
 * blockchain id plus an optional, nullable token id.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class CoinRateBulk (
    @SerializedName("rate")
    val rate: BigDecimal,
    @SerializedName("difference")
    val difference: BigDecimal,
    @SerializedName("blockchain_id")
    val chainId: Int,
    @SerializedName("token_id")
    val tokenID: String?
): Serializable
