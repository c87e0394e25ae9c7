/*
 * Pairs an amount, held as BigDecimal, with the Coin it is counted in; both default to null.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName
import java.math.BigDecimal

data class Total(
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("coin")
    val coin: Coin? = null
)
