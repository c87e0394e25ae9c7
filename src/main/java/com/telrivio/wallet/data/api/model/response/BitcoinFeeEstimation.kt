package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigInteger

/**
 * All four values are whole BigInteger numbers, and none is nullable.
 */
data class BitcoinFeeEstimation(
    val vsize: BigInteger,
    @rra("fee_safe")
    val feeSafe: BigInteger,
    @rra("fee")
    val fee: BigInteger,
    @rra("change")
    val change: BigInteger
) : Serializable
