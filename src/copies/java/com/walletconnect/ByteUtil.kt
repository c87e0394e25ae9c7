package com.walletconnect

object ByteUtil {

    /**
     * Returns true if arrays [a] and [b] are equal over the range [aOffset, aOffset + count) and
     * [bOffset, bOffset + count).
     */
    @JvmStatic fun rangeEquals(
        aOffset: Int,
        bOffset: Int,
        count: Int,
        a: ByteArray,
        b: ByteArray
    ): Boolean {
        // Indexes are not checked first; going past either array throws
        // ArrayIndexOutOfBoundsException.
        for (i in 0 until count) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    /**
     * Throws [ArrayIndexOutOfBoundsException] if [offset] and [byteCount] do not fit within [size].
     */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // "offset or byteCount" is negative if either is, so one test covers both; size - offset
        // cannot overflow. Example: size 10, offset 4, byteCount 7 fails because 6 < 7.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * -1234567890 marks an unset value, which falls back to the size of [source].
     */
    @JvmStatic fun resolveDefault(value: Int, source: ByteSequence) =
        if (value == -1234567890) source.size() else value

    @JvmStatic fun toHexString(b: Byte): String {
        // Masking with 0xf after the shift drops sign bits, so negative bytes also give two
        // digits.
        return String(charArrayOf(HexDigits.CHARS[(b.toInt() shr 4) and 0xf], HexDigits.CHARS[b.toInt() and 0xf]))
    }

    @JvmField val EMPTY = BufferCursor()
}
