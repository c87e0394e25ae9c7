package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigDecimal

/**
 * Three fee-rate tiers, each a per-byte cost held as exact BigDecimal.
 */
data class BitcoinFeeByteCostData(
    @rra("low_fee_per_byte")
    val lowFee: BigDecimal,
    @rra("medium_fee_per_byte")
    val mediumFee: BigDecimal,
    @rra("high_fee_per_byte")
    val highFee: BigDecimal
) : Serializable
