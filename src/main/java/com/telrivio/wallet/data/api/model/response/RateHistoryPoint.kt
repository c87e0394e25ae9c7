/*
 * One point in a rate history: a BigDecimal rate and its update time, kept as the raw updated_at
 * string.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class RateHistoryPoint(
    @SerializedName("rate")
    val rate: BigDecimal,
    @SerializedName("updated_at")
    val updateAt: String
): Serializable {
    override fun toString(): String {
        return "RateHistoryPoint(rate=$rate, updateAt=$updateAt)"
    }
}
