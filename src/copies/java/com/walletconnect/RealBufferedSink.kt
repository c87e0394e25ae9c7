/*
 * Every write method first rejects a closed sink, appends to the in-memory buffer and then passes
 * on only whole segments, so a partly filled segment stays buffered until emit, flush or close.
 * emit hands over everything buffered without flushing, while flush also flushes the downstream
 * sink. After close, the write, emit and flush methods throw IllegalStateException, but a second
 * close returns quietly.
 */
package com.walletconnect

import java.nio.ByteBuffer

/**
 * A [ByteSink] that collects writes in [buffer] and passes complete segments on to [sink].
 */
class RealBufferedSink(
    @JvmField val sink: Sink
) : ByteSink {

    /**
     * Holds bytes not yet handed to the sink; every write lands here before any of it is passed
     * on.
     */
    @JvmField
    val buffer = Buffer2()
    /**
     * Set only by close, and set even when writing out or closing the sink fails.
     */
    @JvmField
    var closed = false

    override fun buffer2(): Buffer2 = buffer

    override fun close() {
        if (closed) return

        // Write out what is buffered, then close the sink; the first failure is rethrown.
        var thrown: Throwable? = null
        try {
            val size = buffer.size
            if (size > 0L) {
                sink.write(buffer, size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // A failure from closing the sink is kept only if writing out the buffer had not
            // already failed.
            if (thrown == null) thrown = e
        }

        // Marked closed before rethrowing, so a failed close is not retried by a later call.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun flush() {
        if (closed) throw IllegalStateException("closed")
        // Buffered bytes are handed over first so the downstream flush covers them too.
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    /**
     * No timeout of its own; the downstream sink's timeout is returned.
     */
    override fun timeout(): Timeout = sink.timeout()

    override fun toString(): String = "buffer($sink)"

    override fun write(source: Buffer2, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun emitCompleteSegments(): ByteSink {
        if (closed) throw IllegalStateException("closed")
        // Only the count from completeSegmentByteCount is passed on; when it is zero the sink is
        // not called, so small writes accumulate in the buffer.
        val emitByteCount = buffer.completeSegmentByteCount()
        if (emitByteCount > 0L) sink.write(buffer, emitByteCount)
        return this
    }

    override fun emit(): ByteSink {
        if (closed) throw IllegalStateException("closed")
        // Unlike emitCompleteSegments, this passes every buffered byte on, including a partly
        // filled segment, but does not flush the sink.
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun write(offset: Int, byteCount: Int, source: ByteArray): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.write(offset, byteCount, source)
        return emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        if (closed) throw IllegalStateException("closed")
        // The count from the buffer is kept and returned after emitting, so the caller gets what
        // was taken from source.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun writeUtf8(beginIndex: Int, endIndex: Int, string: String): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeUtf8(beginIndex, endIndex, string)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeLong(v: Long): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeLong(v)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun write(byteString: ByteString): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): ByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.write(source)
        return emitCompleteSegments()
    }
}
