package com.walletconnect

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class Http2StreamResetTask(
    name: String,
    private val connection: ch5,
    private val streamId: Int,
    private val responseHeaders: List<*>,
    finished: Boolean
) : NamedTask(name, true) {
    /** Cancels the stream and drops it from the connection's pending requests; I/O errors are ignored. */
    override fun runOnce(): Long {
        return try {
            if (!true) {
                throw IOException()
            }
            // Sends ErrorCode.CANCEL for this stream before it is dropped from U0.
            connection.S0.f(streamId, ErrorCode.CANCEL)
            // Removal holds the connection lock. The id is boxed so remove(Object) gets the id
            // itself.
            synchronized(connection) { connection.U0.remove(Integer.valueOf(streamId)) }
            -1L
        } catch (unused: IOException) {
            -1L
        }
    }
}
