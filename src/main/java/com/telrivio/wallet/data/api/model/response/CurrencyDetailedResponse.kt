/*
 * Adds type, metadata, icon URL and an optional parent CoinResponse to the basic coin fields, all
 * mapped by Gson from snake_case keys.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A plain class rather than a data class, so equality is by identity; type stays a raw String, and
 * parent, tokenId and iconUrl may be null.
 */
class CurrencyDetailedResponse(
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
    val scale: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("parent")
    val parent: CoinResponse?,
    @SerializedName("metadata")
    val metadata: CurrencyMetaData,
    @SerializedName("icon_url")
    val iconUrl: String?
) : Serializable
