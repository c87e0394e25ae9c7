/*
 * Gson maps the snake_case JSON keys onto this Serializable coin description, which
 * CurrencyDetailedResponse also nests as its parent.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, instances with equal fields compare equal; only tokenId is nullable, and scale
 * stays a raw integer.
 */
data class CoinResponse(
    @SerializedName("blockchain_id")
    val blockchainId: Int,
    @SerializedName("token_id")
    val tokenId: String?,
    @SerializedName("short_blockchain_name")
    val shortBlockchainName: String,
    @SerializedName("long_blockchain_name")
    val longBlockchainName: String,
    @SerializedName("short_coin_name")
    val shortCoinName: String,
    @SerializedName("long_coin_name")
    val longCoinName: String,
    @SerializedName("scale")
    val scale: Int
) : Serializable
