package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

/**
 * Every field is nullable and defaults to null, so a Coin can be built with no arguments.
 */
data class Coin(
    @rra("blockchain_id")
    val blockchainId: Int? = null,
    @rra("token_id")
    val tokenId: String? = null,
    @rra("long_blockchain_name")
    val longBlockchainName: String? = null,
    @rra("long_coin_name")
    val longCoinName: String? = null,
    @rra("short_blockchain_name")
    val shortBlockchainName: String? = null,
    @rra("short_coin_name")
    val shortCoinName: String? = null,
    @rra("scale")
    val scale: Int? = null
)
