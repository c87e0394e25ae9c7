/*
 * Carries a paging cursor read from the next_token key; nextToken is nullable and has no default,
 * so callers must pass it.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

import java.io.Serializable

data class PaginationResponse(
    @SerializedName("next_token")
    val nextToken: String?
): Serializable {
    override fun toString(): String {
        return "PaginationResponse(nextToken=$nextToken)"
    }
}
