package com.walletconnect

import java.math.BigInteger

/** Big number helpers of the WalletConnect requests. */
object BigIntUtils {
    /** A request's quantity, hex with or without "0x" (as JSON-RPC writes them): "0x2386f26fc10000" is 10^16. */
    @JvmStatic
    fun toBigInteger(value: String): BigInteger {
        val digits = value.removePrefix("0x").removePrefix("0X")
        return if (digits.isEmpty()) BigInteger.ZERO else BigInteger(digits, 16)
    }
}
