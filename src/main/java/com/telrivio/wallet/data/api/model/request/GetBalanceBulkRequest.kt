/*
 * Serializable request pairing one address with a list of CoinId entries, written under the keys
 * address and coins.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetBalanceBulkRequest(
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("coins")
    val coins: List<CoinId>
) : Serializable
