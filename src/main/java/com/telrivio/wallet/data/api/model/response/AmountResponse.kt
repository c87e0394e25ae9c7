package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Same shape as Amount, but these fields carry no SerializedName annotations.
 */
data class AmountResponse(
    val amount: BigDecimal,
    val coin: CoinResponse
) : Serializable
