/*
 * Holds an amount paired with a token; both are optional, and token defaults to a new Token()
 * instead of null.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

import java.math.BigDecimal

data class Item(
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("token")
    val token: Token? = Token()
) {
    override fun toString(): String {
        return "Item(amount=$amount, token=$token)"
    }
}
