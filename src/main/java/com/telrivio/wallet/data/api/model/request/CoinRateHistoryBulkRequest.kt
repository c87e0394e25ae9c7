/*
 * Asks for rate history of one coin, given by blockchain id and optional token id, over a list of
 * intervals.
 */
package com.telrivio.wallet.data.api.model.request

import com.walletconnect.JsonKey
import java.io.Serializable

/**
 * tokenId defaults to null; intervalData carries no JsonKey annotation.
 */
data class CoinRateHistoryBulkRequest(
    @JsonKey(  "blockchain_id") val blockchainId: Int,
    @JsonKey( "token_id") val tokenId: String? = null,
    val intervalData: List<CoinRateIntervalData>
) : Serializable
