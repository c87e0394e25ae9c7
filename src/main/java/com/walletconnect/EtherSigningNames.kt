package com.walletconnect

import com.google.protobuf.ByteString
import java.math.BigInteger
import org.web3j.crypto.Keys

// The names under which the EVM signer calls protobuf's ByteString and the hex helpers.

/** protobuf's ByteString, as the signer names it. */
object ProtoByteString {
    /** copyFrom of [size] bytes of [bytes] from [offset]. */
    fun copyRange(offset: Int, size: Int, bytes: ByteArray): ByteString = ByteString.copyFrom(bytes, offset, size)

    fun copyFrom(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)

    /** The value of the hex digit at [position] of [hex]; anything else is a NumberFormatException. */
    fun hexDigitAt(position: Int, hex: String): Int {
        val digit = Character.digit(hex[position], 16)
        if (digit == -1) throw NumberFormatException("Invalid hexString $hex: not a hex digit at $position")
        return digit
    }
}

/** A ByteString holding [bytes]. */
fun LiteralProtoByteString(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)

/** The EIP-55 mixed-case form of an EVM address. */
fun String.toCheckSumAddress(): String = Keys.toChecksumAddress(this)

/** A "0x"-prefixed hex quantity as a number. */
fun String.toBigInt(): BigInteger = p5f.l(this)

/** The hex digits without the "0x" prefix. */
fun String.normalizeHex(): String = stripHexPrefix()
