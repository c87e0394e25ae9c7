package com.telrivio.wallet.data.api.model.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Same shape as Amount, but these fields carry no rra annotations.
 */
data class AmountResponse(
    val amount: BigDecimal,
    val coin: CoinResponse
) : Serializable
