package com.walletconnect

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A Source that uses [java.util.zip.Inflater] to decompress data read from another source.
 */
class InflaterSource(
    source: RealBufferedSource,
    private val inflater: Inflater
) : Source {
    private val source: BufferedSource = source
    private var bufferBytesHeldByInflater: Int = 0
    private var closed: Boolean = false

    /**
     * A raw source is wrapped in a buffer so its segments can be handed to the inflater directly.
     */
    constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

    override fun timeout(): Timeout {
        return source.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        // Repeated closes do nothing. The inflater is ended before the source is closed.
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        // readInflated returns 0 when the inflater needs more input; exhausted() then loads more
        // into the source buffer. A source that ends before the inflater finishes throws
        // EOFException.
        while (true) {
            val result: Long = readInflated(sink, byteCount)
            if (result > 0) return result
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    /**
     * Returns the number of uncompressed bytes read into `sink`. This may be 0 if the caller
     * needs to supply more input.
     */
    @Throws(IOException::class)
    fun readInflated(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0

        try {
            val tail: Segment = sink.writableSegment(1)
            // Output is capped at the free space in the tail segment, so one inflate call writes
            // into a single segment.
            val maxBytesToRead: Int = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()

            // Hand the head segment of the source buffer to the inflater when it needs input.
            if (inflater.needsInput() && !source.exhausted()) {
                // Not null: exhausted() returned false, so the buffer holds data.
                val sourceBufferHead = source.buffer.head!!
                bufferBytesHeldByInflater = sourceBufferHead.limit - sourceBufferHead.pos
                inflater.setInput(sourceBufferHead.data, sourceBufferHead.pos, bufferBytesHeldByInflater)
            }

            // Decompress the inflater's compressed data into the sink.
            val bytesInflated: Int = inflater.inflate(tail.data, tail.limit, maxBytesToRead)

            // Release consumed bytes from the source.
            if (bufferBytesHeldByInflater != 0) {
                // remaining is the input the inflater has not yet consumed, and only consumed
                // bytes are skipped. For example, holding 8192 with 3000 remaining skips 5192 and
                // keeps 3000 held.
                val bytesToSkip: Int = bufferBytesHeldByInflater - inflater.remaining
                bufferBytesHeldByInflater -= bytesToSkip
                source.skip(bytesToSkip.toLong())
            }

            if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.size += bytesInflated.toLong()
                return bytesInflated.toLong()
            }
            // An unused empty tail is removed so the sink never keeps an empty segment.
            if (tail.pos == tail.limit) {
                // We allocated a tail segment, but didn't end up needing it. Recycle!
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
            }
            return 0
        } catch (e: DataFormatException) {
            // DataFormatException is rethrown as IOException so callers handle a single error
            // type.
            throw IOException(e)
        }
    }

}
