package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * Not a data class, so equality is by identity, not by field values.
 */
class GetCoinCurrentRateRequest (
    @rra("blockchain_id")
    val chainId: Int,
    @rra("token_id")
    val tokenID: String?,
    @rra("fiat_currency")
    val currency: String
): Serializable
