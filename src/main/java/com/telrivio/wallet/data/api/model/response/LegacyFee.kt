package com.telrivio.wallet.data.api.model.response

import java.io.Serializable
import java.math.BigInteger

/**
 * Wraps a single BigInteger gas value as a Serializable response model.
 */
data class LegacyFee(
    val gas: BigInteger
): Serializable {
    override fun toString(): String {
        return "LegacyFee(gas=$gas)"
    }
}
