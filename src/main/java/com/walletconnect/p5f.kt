package com.walletconnect

import java.math.BigInteger

/** The first commit's short names for reading hex strings ("0x…" or bare), as a transaction's fields carry them. */
object p5f {
    /** The bytes of a hex string. */
    @JvmStatic
    fun j(hex: String): ByteArray = hex.hexToBytes()

    /** The number of a hex string. */
    @JvmStatic
    fun l(hex: String): BigInteger = BigInteger(1, hex.hexToBytes())
}
