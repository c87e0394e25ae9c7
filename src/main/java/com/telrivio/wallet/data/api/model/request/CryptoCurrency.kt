/*
 * Serializable request model naming a coin by an integer blockchain_id and a nullable token_id
 * string.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CryptoCurrency(
    @field:SerializedName("blockchain_id")
    val blockchainId: Int,
    @field:SerializedName("token_id")
    val tokenId: String?
) : Serializable
