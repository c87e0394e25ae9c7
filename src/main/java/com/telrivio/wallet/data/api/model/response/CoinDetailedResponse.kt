package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * Being java.io.Serializable, it fails to serialize unless parent's CoinResponse and whatever
 * metadata holds at runtime are serializable too.
 */
data class CoinDetailedResponse(
    @rra("blockchain_id")
    val blockchainId: Int,
    @rra("token_id")
    val tokenId: String?,
    @rra("short_blockchain_name")
    val shortBlockchainName: String,
    @rra("long_blockchain_name")
    val longBlockchainName: String,
    @rra("short_coin_name")
    val shortCoinName: String,
    @rra("long_coin_name")
    val longCoinName: String,
    @rra("scale")
    val scale: Int,
    @rra("type")
    val type: String,
    @rra("parent")
    val parent: CoinResponse?,
    @rra("metadata")
    val metadata: Any?,
    @rra("icon_url")
    val iconUrl: String?,
    @rra("need_badge")
    val needBadge: Boolean?
): Serializable
