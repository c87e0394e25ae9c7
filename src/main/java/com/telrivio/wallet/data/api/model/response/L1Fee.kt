package com.telrivio.wallet.data.api.model.response

import java.io.Serializable
import java.math.BigInteger

/**
 * Wraps a single BigInteger fee value as a Serializable model.
 */
data class L1Fee(
    val fee: BigInteger
): Serializable {
    override fun toString(): String {
        return "L1Fee(fee=$fee)"
    }
}
