package com.walletconnect

/**
 * Helpers for buffer segment traversal and data decoding.
 */
object BufferUtils {

    @JvmField
    val hexDigits = "0123456789abcdef".toByteArray()

    /**
     * Compares a range of bytes at specified position with the given byte array.
     * @param segment starting segment
     * @param pos starting position
     * @param bytes byte array to compare against
     * @param bytesLimit number of bytes to compare
     * @return true if all bytes match
     */
    @JvmStatic
    fun rangeEquals(segment: Segment, pos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var pos = pos
        var segment = segment
        var limit = segment.limit
        var data = segment.data
        // Starts at 1, so bytes[0] is never compared here: data[pos] is checked against bytes[1],
        // and only bytes[1 until bytesLimit] are covered.
        var i = 1
        while (i < bytesLimit) {
            if (pos == limit) {
                // Throws if the buffer runs out before bytesLimit bytes are compared.
                segment = segment.next!!
                pos = segment.pos
                limit = segment.limit
                data = segment.data
            }
            if (data[pos] != bytes[i]) return false
            i++

            pos++
        }
        return true
    }

    /**
     * Reads a line of text (UTF-8) from a buffer up to [byteCount] bytes.
     */
    @JvmStatic
    fun readUtf8Line(source: Buffer2, byteCount: Long): String {
        // byteCount is the index of the line's '\n'. A '\r' just before it is dropped, e.g.
        // "ab\r\n" with byteCount 3 reads "ab" and skips 2.
        val firstLineIsCrlf = byteCount > 0 && source[byteCount - 1] == '\r'.code.toByte()
        val line = source.readUtf8(if (firstLineIsCrlf) byteCount - 1 else byteCount)
        source.skip((if (firstLineIsCrlf) 2 else 1).toLong())
        return line
    }

    /**
     * Tries to match the buffer contents against the given [options].
     * @param selectTruncated if true, returns -2 when the buffer ends before a match is complete
     * @return index of the matched option, the index of the longest matched prefix option, or -1/-2 otherwise
     */
    @JvmStatic
    fun select(source: Buffer2, options: Options, selectTruncated: Boolean): Int {
        // An empty buffer can match nothing, but it still counts as truncated.
        val head = source.headOrNull ?: return if (selectTruncated) -2 else -1

        // Current segment, or null once the buffer has been read to its end.
        var segment: Segment? = head
        var pos = head.pos
        var limit = head.limit
        var data = head.data

        val trie = options.trie
        var triePos = 0

        // Index in trie of a (possibly truncated) match.
        var prefixIndex = -1

        loop@ while (true) {
            // Each node starts with its kind (negative for scan, otherwise select) and the option
            // index matched so far, or -1 if none.
            val scanOrSelect = trie[triePos++]

            val nextIndex = trie[triePos++]
            if (nextIndex != -1) {
                prefixIndex = nextIndex
            }

            // The buffer is used up; this ends with a truncated result.
            if (segment == null) break

            val nextStep: Int
            if (scanOrSelect < 0) {
                // Scan node: the following bytes of the buffer must match the trie one after another.
                val trieLimit = scanOrSelect * -1 + triePos
                while (true) {
                    // Masked to 0..255 to match the unsigned values in the trie.
                    val b = data[pos++].toInt() and 0xff
                    if (b != trie[triePos++]) return prefixIndex
                    val scanComplete = triePos == trieLimit
                    if (pos == limit) {
                        segment = segment!!.next!!
                        pos = segment.pos
                        limit = segment.limit
                        data = segment.data
                        // Segments form a ring, so coming back to head means the end of the data.
                        if (segment === head) {
                            // The buffer has been read to its end.
                            if (!scanComplete) break@loop
                            segment = null
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[triePos]
                        break
                    }
                }
            } else {
                // Select node: the next byte picks one of the branches.
                val b = data[pos++].toInt() and 0xff
                // A select node lists scanOrSelect bytes, then the same number of next steps.
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    if (triePos == selectLimit) return prefixIndex
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect]
                        if (pos == limit) {
                            segment = segment!!.next!!
                            pos = segment.pos
                            limit = segment.limit
                            data = segment.data
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            // A result of 0 or more is the matched option; a negative value is the trie position
            // of the next node, negated.
            if (nextStep >= 0) return nextStep
            triePos = -nextStep
        }

        // This is reached only when the buffer ran out mid-match.
        if (selectTruncated) {
            return -2
        }
        return prefixIndex
    }
}
