/*
 * Pairs a BigDecimal amount with the coin it is counted in, mapped by Gson.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Amount(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("coin")
    val coin: CoinResponse,
) : Serializable
