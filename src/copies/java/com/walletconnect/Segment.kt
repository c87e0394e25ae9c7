/*
 * A node in a circular, doubly linked list of byte arrays of 8192 bytes, where bytes from `pos` up
 * to `limit` are readable. Links must be non-null before `pop` or `push`.
 */
package com.walletconnect

class Segment(
    val data: ByteArray = ByteArray(8192),
    var pos: Int = 0,
    var limit: Int = 0,
    var shared: Boolean = false,
    val owner: Boolean = true
) {
    var next: Segment? = null
    var prev: Segment? = null

    /**
     * This returns null when the node was the only one in its ring.
     */
    fun pop(): Segment? {
        val result =
            if (next !== this) next else null

        prev!!.next = next
        next!!.prev = prev

        next = null
        prev = null
        return result
    }

    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    /**
     * Both segments are marked shared. The copy views the same array but is not an owner, so
     * `writeTo` refuses it as a sink.
     */
    fun share(): Segment {
        shared = true
        return Segment(data, pos, limit, shared = true, owner = false)
    }

    fun writeTo(sink: Segment, byteCount: Int) {
        if (!sink.owner) error("only owner can write")
        // Example: sink pos 100, limit 8000, 250 bytes: 8250 > 8192 but 8150 fits, so 7900 bytes
        // shift to 0 and the write ends at 8150.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(
            destination = sink.data,
            destinationOffset = sink.limit,
            startIndex = pos,
            endIndex = pos + byteCount
        )
        sink.limit += byteCount
        pos += byteCount
    }
}
