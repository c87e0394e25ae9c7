/*
 * Buffers outgoing bytes for one HTTP/2 stream and writes them to the connection in chunks that
 * fit the stream's write window. write collects data and drains while 16384 or more bytes are
 * buffered, and flush and close drain the rest. The window check and counter update run under the
 * stream's lock, while the frame write itself runs outside it. Both steps are wrapped in the
 * stream's write timeout.
 */
package com.walletconnect

import okhttp3.internal.http2.ErrorCode

class ApkInstaller(private val stream: Http2Reader, val finished: Boolean) : Sink {
    val buffer = Buffer2()
    var closed = false

    override fun write(source: Buffer2, byteCount: Long) {
        buffer.write(source, byteCount)
        // A tail smaller than 16384 bytes stays buffered until a later write, flush or close.
        while (buffer.size >= 16384L) {
            drainBuffer(false)
        }
    }

    override fun flush() {
        synchronized(stream) {
            stream.checkOutNotClosed()
        }
        while (buffer.size > 0) {
            drainBuffer(false)
            stream.connection.writer.flush()
        }
    }

    override fun timeout(): SinkTimeout = stream.writeTimeout

    fun drainBuffer(outFinished: Boolean) {
        val bytesToWrite: Long
        var finished: Boolean

        synchronized(stream) {
            stream.writeTimeout.enter()
            try {
                // Wait until there's bytes in the window.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum
                    && !this.finished
                    && !closed
                    && stream.errorCode() == null
                ) {
                    stream.waitForIo()
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut()
            }

            stream.checkOutNotClosed()
            // Sends no more than the window allows; a maximum of 65535, a total of 60000 and a
            // buffer of 10000 give 5535 bytes.
            bytesToWrite = minOf(stream.writeBytesMaximum - stream.writeBytesTotal, buffer.size)
            stream.writeBytesTotal += bytesToWrite
            // End of stream is flagged only when this chunk empties the buffer, so a close that
            // drains several chunks marks only the last one.
            finished = outFinished && bytesToWrite == buffer.size
        }

        stream.writeTimeout.enter()
        try {
            stream.connection.writeData(stream.id, finished, buffer, bytesToWrite)
        } finally {
            stream.writeTimeout.exitAndThrowIfTimedOut()
        }
    }

    override fun close() {
        val errorCode: ErrorCode? = synchronized(stream) {
            // Returns from close entirely, so a second close does nothing.
            if (closed) return
            stream.errorCode()
        }

        if (!stream.sink.finished) {
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    drainBuffer(true)
                }
            } else if (errorCode == null) {
                // With nothing buffered and no stream error, close still sends an empty data frame
                // that carries the end-of-stream flag.
                stream.connection.writeData(stream.id, true, null, 0L)
            }
        }

        synchronized(stream) {
            closed = true
        }
        stream.connection.writer.flush()
        stream.cancelStreamIfNecessary()
    }
}
