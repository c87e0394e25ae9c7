/*
 * Describes a token as parsed from an API response, with each property bound to its snake_case
 * JSON key through SerializedName. Every property is nullable and defaults to null, except
 * metadata, which defaults to a Metadata built with no arguments.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName
import java.math.BigDecimal

/**
 * Scale is held as BigDecimal, so no binary floating-point rounding enters it, while parent nests
 * a Coin read from the same JSON.
 */
data class Token(
    @SerializedName("blockchain_id")
    val blockchainId: Int? = null,
    @SerializedName("token_id")
    val tokenId: String? = null,
    @SerializedName("subtoken_id")
    val subtokenId: String? = null,
    @SerializedName("long_blockchain_name")
    val longBlockchainName: String? = null,
    @SerializedName("long_coin_name")
    val longCoinName: String? = null,
    @SerializedName("short_blockchain_name")
    val shortBlockchainName: String? = null,
    @SerializedName("short_coin_name")
    val shortCoinName: String? = null,
    @SerializedName("scale")
    val scale: BigDecimal? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("parent")
    val parent: Coin? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = Metadata(),
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("need_badge")
    val needBadge: Boolean? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
