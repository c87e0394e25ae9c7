/*
 * Wraps a hex-encoded public key as a Key. Equality and hashing use the hex string, and the bytes
 * are decoded again on each access.
 */
package com.walletconnect

import com.walletconnect.foundation.common.model.Key

class PublicKey2(override val keyAsHex: String) : Key {

    override val keyAsBytes: ByteArray
        get() = keyAsHex.fromHex()

    /**
     * Comparison is exact, so hex strings differing only in letter case are unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is PublicKey2 && other.keyAsHex == keyAsHex

    override fun hashCode(): Int = keyAsHex.hashCode()

    override fun toString(): String = formatPublicKey(keyAsHex)

    companion object {
        @JvmStatic
        fun formatPublicKey(publicKey: String): String = "PublicKey(keyAsHex=$publicKey)"
    }
}
