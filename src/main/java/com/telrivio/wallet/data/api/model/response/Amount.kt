package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigDecimal

/**
 * Same fields as AmountResponse; BigDecimal keeps the amount exact, without floating-point
 * rounding.
 */
data class Amount(
    @rra("amount")
    val amount: BigDecimal,
    @rra("coin")
    val coin: CoinResponse,
) : Serializable
