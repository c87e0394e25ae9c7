/*
 * Adapts a byte source to java.io.InputStream, with id choosing the backing. Id 0 reads directly
 * from an in-memory DataBuffer. Any other id reads through a SourceReader that refills its buffer
 * from upstream, up to 8192 bytes at a time, when the buffer is empty. In the reader case,
 * available and both read methods throw IOException once the reader is closed. close closes the
 * reader in that case and does nothing for the buffer case.
 */
package com.walletconnect

import java.io.IOException
import java.io.InputStream

class SourceInputStream(val delegate: ByteSource, val id: Int) : InputStream() {
    @Throws(IOException::class)
    override fun available(): Int {
        val size: Long
        when (id) {
            // The Long buffer size is capped at Int.MAX_VALUE to fit the Int result. Only bytes
            // already buffered are counted, and upstream is not asked for more.
            0 -> size = Math.min((delegate as DataBuffer).size, Int.MAX_VALUE.toLong())
            else -> {
                val reader = delegate as SourceReader
                if (reader.closed) {
                    throw IOException("closed")
                }
                size = Math.min(reader.buffer.size, Int.MAX_VALUE.toLong())
            }
        }
        return size.toInt()
    }

    override fun close() {
        when (id) {
            0 -> return
            else -> (delegate as SourceReader).close()
        }
    }

    @Throws(IOException::class)
    override fun read(): Int {
        return when (id) {
            0 -> {
                val buffer = delegate as DataBuffer
                // Masking with 0xff turns a signed byte such as -1 into 255, keeping -1 free to
                // mean end of stream.
                if (buffer.size > 0L) buffer.readByte().toInt() and 0xff else -1
            }
            else -> {
                val reader = delegate as SourceReader
                if (reader.closed) {
                    throw IOException("closed")
                }
                val buffer = reader.buffer
                // An empty buffer triggers one upstream read. A result of -1 from upstream means
                // end of stream, so -1 is returned.
                if (buffer.size != 0L || reader.upstream.read(buffer, 8192L) != -1L) buffer.readByte().toInt() and 0xff else -1
            }
        }
    }

    override fun toString(): String {
        return when (id) {
            0 -> (delegate as DataBuffer).toString() + ".inputStream()"
            else -> (delegate as SourceReader).toString() + ".inputStream()"
        }
    }

    @Throws(IOException::class)
    override fun read(bytes: ByteArray, offset: Int, count: Int): Int {
        return when (id) {
            0 -> (delegate as DataBuffer).read(bytes, offset, count)
            else -> {
                val reader = delegate as SourceReader
                if (reader.closed) {
                    throw IOException("closed")
                }
                // The range is checked before the buffer is refilled, so a bad offset or count
                // fails before any upstream read.
                RangeChecks.checkOffsetAndCount(bytes.size.toLong(), offset.toLong(), count.toLong())
                val buffer = reader.buffer
                // After at most one refill, the read returns what is buffered. This can be fewer
                // than count bytes.
                if (buffer.size == 0L && reader.upstream.read(buffer, 8192L) == -1L) -1 else buffer.read(bytes, offset, count)
            }
        }
    }
}
