/*
 * Pairs a blockchain id with a nullable token id, and implements java.io.Serializable.
 */
package com.telrivio.wallet.data.api.model.request

import com.walletconnect.JsonKey
import java.io.Serializable

data class CoinId(
    @JsonKey( "blockchain_id") val chainId: Int,
    @JsonKey( "token_id") val tokenId: String?
) : Serializable
