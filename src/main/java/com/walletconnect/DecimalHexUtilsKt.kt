/*
 * Helpers for displaying and entering decimals, and for converting hex. They round and format
 * BigDecimal values, normalize typed amount text, sum a list in which nulls count as zero, and
 * convert between 0x-prefixed hex strings and byte arrays or protobuf ByteStrings. Both hex
 * directions rely on the same lowercase 0x prefix handled by isHexPrefixed. One shared
 * XorShiftRandom is created when the file's class is loaded.
 */
@file:JvmName("DecimalHexUtilsKt")

package com.walletconnect

import com.google.protobuf.ByteString
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

// Seeded from the current time: low 32 bits and high 32 bits.
@JvmField
val random: XorShiftRandom = System.currentTimeMillis().let {
    XorShiftRandom(it.toInt(), (it shr 32).toInt())
}

fun BigDecimal.formatScaledPlain(scaleMax: Int, mode: RoundingMode): String {
    // toPlainString avoids exponent form after stripping: 1.2300 with scaleMax 4 gives "1.23", and
    // 100 stays "100" rather than "1E+2".
    return setScale(scaleMax, mode)
        .stripTrailingZeros()
        .toPlainString()
}

/**
 * Trailing zeros are kept here, so 1.5 gives "1.50".
 */
fun BigDecimal.formatTwoDecimals(mode: RoundingMode): String {
    return setScale(2, mode)
        .toPlainString()
}

fun String.stripHexPrefix(): String {
    return if (isHexPrefixed()) {
        substring(2)
    } else {
        this
    }
}

fun String.isHexPrefixed(): Boolean {
    // Only a lowercase x counts, so stripHexPrefix returns "0X12" unchanged.
    return length > 1 && this[0] == '0' && this[1] == 'x'
}

// Without an explicit scale: keeps up to 6 fraction digits, or pads to 2.
fun BigDecimal.toPlainStringScaled(maxScale: Int? = null): BigDecimal {
    var t = this.stripTrailingZeros()
    val scale = t.scale()
    // Worked cases: 1.23456789 has scale 8 and is cut DOWN to 1.234567; 1.2345 is returned as it
    // is; 1.5 has scale 1 and becomes 1.50; 100 strips to scale -2 and becomes 100.00. A passed
    // maxScale skips this branch, so maxScale 0 turns 1.9 into 1.
    val maxScale = maxScale ?: if (scale > 2) {
        if (scale >= 6) {
            t = t.setScale(6, RoundingMode.DOWN).stripTrailingZeros()
        }
        return t
    } else {
        2
    }
    t = t.setScale(maxScale, RoundingMode.DOWN)
    return t
}

// Normalizes typed decimal input: leading zeros, a second dot, extra fraction digits, commas and minus signs.
fun trimDecimalInput(max: Int, text: String): String {
    var text = text
    // Only one leading character is removed per call, so "05" becomes "5" and "007" becomes "07",
    // while "0." is kept. A leading dot gets a zero, so "." becomes "0.".
    if (text.startsWith("00") || text.startsWith("0") && text.length > 1 && text[1] != '.') {
        text = text.substring(1)
    } else if (text == "." || text.startsWith(".")) {
        text = "0$text"
    }
    val dotIndex = text.indexOf('.')
    if (dotIndex != -1) {
        // On a second dot, the final character is dropped, so "1.2." becomes "1.2".
        if (text.indexOf('.', dotIndex + 1) != -1) {
            text = text.take((text.length - 1 + 0))
        }
        val afterDot = text.substring(dotIndex + 1)
        // With max 2, "1.2345" is cut to "1.23".
        if (afterDot.length > max) {
            text = text.substring(0, dotIndex + max + 1)
        }
    }
    // Commas and minus signs are removed last, so "-1,000" becomes "1000".
    return text.replace(",", "").replace("-", "").trim()
}

fun ArrayList<BigDecimal?>.sumDecimals(): BigDecimal {
    var result = BigDecimal.ZERO
    for (n in this) {
        // Null entries add nothing, and an empty list returns ZERO.
        result = result.add(n ?: BigDecimal.ZERO)
    }
    return result
}

/**
 * toByteArray gives big-endian two's complement and may add a leading sign byte, so 255 becomes
 * [0x00, 0xFF].
 */
fun BigInteger.toByteString(): ByteString = ByteString.copyFrom(this.toByteArray())

fun String.hexToBytes(): ByteArray {
    val t = stripHexPrefix()
    val len = t.length
    if (len == 0) {
        return ByteArray(0)
    } else {
        val data: ByteArray
        var i: Int
        // With an odd length, the first digit fills byte 0 on its own, so "0xabc" gives [0x0a,
        // 0xbc].
        if (len % 2 != 0) {
            data = ByteArray(len / 2 + 1)
            data[0] = Character.digit(t[0], 16).toByte()
            i = 1
        } else {
            data = ByteArray(len / 2)
            i = 0
        }
        while (i < len) {
            // (i + 1) / 2 maps the start of each digit pair to its byte index under both parities:
            // for "abc", i = 1 writes byte 1.
            data[(i + 1) / 2] = ((Character.digit(t[i], 16) shl 4) + Character.digit(t[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }
}

fun ByteArray.bytesToHex(): String {
    val builder = StringBuilder("0x")
    for (index in 0 until size) {
        // %02x on a Byte prints its unsigned value in two lowercase digits, so -1 gives "ff"; an
        // empty array returns "0x".
        builder.append("%02x".format(this[index]))
    }
    return builder.toString()
}
