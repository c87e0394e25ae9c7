/*
 * Wraps an Http1Connection sink so each write becomes one chunk of chunked transfer coding. Close
 * writes the zero-length final chunk, detaches the timeout and sets the connection state to 3.
 */
package com.walletconnect

class ChunkedSink(val connection: Http1Connection) : Sink{
    val sinkTimeout: ForwardingTimeout = ForwardingTimeout(connection.sink.timeout())
    var closed = false
    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        connection.sink.writeUtf8("0\r\n\r\n")
        connection.detachTimeout(sinkTimeout)
        connection.state = 3
    }
    @Synchronized
    override fun flush() {
        if (closed) return
        connection.sink.flush()
    }
    override fun timeout(): Timeout = sinkTimeout
    override fun write(source: BufferedSource, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        if (byteCount == 0L) return
        // For 26 bytes the chunk header is 1a followed by CRLF.
        connection.sink.writeHexadecimalUnsignedLong(byteCount)
        connection.sink.writeUtf8("\r\n")
        connection.sink.write(source, byteCount)
        connection.sink.writeUtf8("\r\n")
    }
}
