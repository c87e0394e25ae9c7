/*
 * Gson target for full coin details. It adds type, parent coin, metadata, icon URL and badge flag
 * to the names and scale, and implements Serializable for Java serialization.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Metadata is typed Any?, so Gson fills it with whatever JSON it finds, such as maps or lists.
 * Metadata and the parent CoinResponse must themselves be serializable for serialization to
 * succeed.
 */
data class CoinDetailedResponse(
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
    val metadata: Any?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("need_badge")
    val needBadge: Boolean?
): Serializable
