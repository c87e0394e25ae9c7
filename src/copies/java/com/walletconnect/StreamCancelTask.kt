/*
 * One-shot task that acts on one HTTP/2 stream of a connection, with kind choosing the action.
 * Kind 0 removes the stream id from pushRequestIds. Kind 1 writes a stream reset carrying the
 * payload's error code. Any other kind writes a CANCEL reset and then removes the id.
 */
package com.walletconnect

import java.io.IOException

import okhttp3.internal.http2.ErrorCode

class StreamCancelTask(
    name: String,
    val connection: Http2Session,
    val streamId: Int,
    val payload: Any?,
    val kind: Int,
) : NamedTask(name, true) {
    override fun runOnce(): Long {
        when (kind) {
            // pushed stream was reset
            0 -> {
                // For kinds 0 and 1 the payload must be an ErrorCode, or this cast throws.
                val errorCode = payload as ErrorCode
                // The removal is made while holding the connection's lock, in the same way as in
                // cancelStream.
                synchronized(connection) { connection.pushRequestIds.remove(streamId) }
            }
            // send a stream reset with the given status code
            1 -> {
                val http2 = connection
                try {
                    val id = streamId
                    val statusCode = payload as ErrorCode
                    http2.writer.resetStream(id, statusCode)
                } catch (e: IOException) {
                    // A failed reset write fails the whole connection, not just this stream.
                    http2.failConnection(e)
                }
            }
            else -> cancelStream()
        }
        return -1L
    }

    private fun cancelStream() {
        val requestHeaders = payload as List<*>

        try {
            // The id is removed only after the reset is written. If the write throws, the id stays
            // and the error is dropped.
            connection.writer.resetStream(streamId, ErrorCode.CANCEL)
            synchronized(connection) {
                connection.pushRequestIds.remove(streamId)
            }
        } catch (e: IOException) {
        }
    }
}
