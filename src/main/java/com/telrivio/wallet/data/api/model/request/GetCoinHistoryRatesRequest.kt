package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * Same fields as the current-rate request, but with value-based equality; tokenID may be null.
 */
data class GetCoinHistoryRatesRequest(
    @rra("blockchain_id")
    val chainId: Int,
    @rra("token_id")
    val tokenID: String?,
    @rra("fiat_currency")
    val currency: String
): Serializable
