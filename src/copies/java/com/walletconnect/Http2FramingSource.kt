/*
 * Reads one HTTP/2 stream's incoming data for a caller, working under the lock of the shared
 * `Http2Reader` and its read timeout. Data waits in `readBuffer`; `read` drains it, and when it is
 * empty `read` waits on the connection until data arrives, the stream finishes or an error is
 * recorded. As bytes are consumed it schedules stream window updates and credits connection-level
 * flow control through `updateWindow`. `close` marks the stream closed, throws away unread bytes
 * and credits them back, so the peer's window is not left short.
 */
package com.walletconnect

import java.io.IOException

class Http2FramingSource(
    val connection: Http2Reader,
    val maxBuffer: Long,
    var finished: Boolean
) : ByteSource {
    val receiveBuffer: Buffer2 = Buffer2()

    /**
     * Bytes ready to be returned by [read].
     */
    val readBuffer: Buffer2 = Buffer2()

    var closed: Boolean = false

    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        var errorExceptionToThrow: IOException? = null
        var readBytesDuringCall: Long = -1
        var noMoreBytes = false
        do {
            synchronized(connection) {
                connection.readTimeout.enter()
                try {
                    // The error is captured here but thrown only once `readBuffer` is empty, so
                    // bytes buffered before a reset are still delivered first.
                    errorExceptionToThrow = if (connection.errorCode() != null && !finished) {
                        connection.errorException
                                ?: StreamResetException(
                                    connection.errorCode()!!
                                )
                    } else null

                    // The `finally` below still exits the timeout when this throws.
                    if (closed) {
                        throw IOException("stream closed")
                    }

                    if (readBuffer.size > 0) {
                        // Prepare the bytes we can return to the caller.
                        readBytesDuringCall = readBuffer.read(sink, minOf(byteCount, readBuffer.size))
                        connection.readBytesTotal += readBytesDuringCall
                        val unacknowledgedBytesRead: Long =
                            connection.readBytesTotal - connection.readBytesAcknowledged
                        // A window update is scheduled once half the initial window is
                        // unacknowledged; with a window of 65536 and 40000 bytes unacknowledged,
                        // 40000 ≥ 32768, so 40000 is sent and acknowledged catches up to total. A
                        // failed stream gets no update.
                        if (errorExceptionToThrow == null &&
                            unacknowledgedBytesRead >= connection.session.okHttpSettings.initialWindowSize() / 2) {
                            connection.session.writeWindowUpdateLater(connection.id, unacknowledgedBytesRead)
                            connection.readBytesAcknowledged = connection.readBytesTotal
                        }
                        noMoreBytes = false
                    } else if (!finished && errorExceptionToThrow == null) {
                        // Nothing buffered yet: wait for more data and try again.
                        connection.waitForIo()
                        // The loop runs again only on this path, after waiting.
                        noMoreBytes = true
                    } else {
                        readBytesDuringCall = -1
                        // The stream is finished or failed; there is nothing more to read.
                        noMoreBytes = false
                    }
                } finally {
                    connection.readTimeout.exitAndThrowIfTimedOut()
                }
            }
        } while (noMoreBytes)

        // A positive count is returned even if an error was also captured; the error is thrown
        // only on a later call.
        if (readBytesDuringCall != -1L) {
            updateWindow(readBytesDuringCall)
            return readBytesDuringCall
        }

        val savedErrorE = errorExceptionToThrow
        if (savedErrorE != null) {
            throw savedErrorE
        }
        return -1L
    }

    fun updateWindow(readBytesDuringCall: Long) {
        // Only read for its side effect of loading HttpUtil.
        HttpUtil.emptyBytes
        connection.session.updateConnectionFlowControl(readBytesDuringCall)
    }

    /**
     * This is the same timeout that `read` enters around each pass.
     */
    override fun timeout(): IoTimeout = connection.readTimeout

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun close() {
        var bytesToWindowUpdate: Long
        synchronized(connection) {
            closed = true
            // The discarded size is kept so it can be returned to connection flow control outside
            // the lock, and `notifyAll` wakes any thread waiting on the connection.
            bytesToWindowUpdate = readBuffer.size.also {
                readBuffer.clear()
            }.also {
                (connection as java.lang.Object).notifyAll()
            }

        }
        if (bytesToWindowUpdate > 0) {
            updateWindow(bytesToWindowUpdate)
        }
        // This runs after the lock is released.
        connection.cancelStreamIfNecessary()
    }
}
