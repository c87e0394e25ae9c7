package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * One address with many coins; an empty coins list is not rejected here.
 */
data class GetBalanceBulkRequest(
    @field:rra("address")
    val address: String,
    @field:rra("coins")
    val coins: List<CoinId>
) : Serializable
