/*
 * Gson target for a coin summary whose fields are all nullable, so any of the JSON keys may be
 * absent from a response.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can call.
 */
data class Coin(
    @SerializedName("blockchain_id")
    val blockchainId: Int? = null,
    @SerializedName("token_id")
    val tokenId: String? = null,
    @SerializedName("long_blockchain_name")
    val longBlockchainName: String? = null,
    @SerializedName("long_coin_name")
    val longCoinName: String? = null,
    @SerializedName("short_blockchain_name")
    val shortBlockchainName: String? = null,
    @SerializedName("short_coin_name")
    val shortCoinName: String? = null,
    @SerializedName("scale")
    val scale: Int? = null
)
