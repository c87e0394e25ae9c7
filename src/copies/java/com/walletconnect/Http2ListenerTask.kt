/*
 * Delivers one HTTP/2 connection event to the connection's listener as a task: task type 0 passes
 * the payload's settings to onSettings, and any other type passes the payload as a stream to
 * onStream.
 */
package com.walletconnect

import android.util.Log
import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class Http2ListenerTask(name: String, private val connection: Http2Connection,
                        private val payload: Any, private val taskType: Int)
       : Task(name, true) {
    override fun runOnce(): Long {
        when (taskType) {
            0 -> {
                // The payload is cast without a check, so a payload of the wrong type throws
                // ClassCastException outside any try block.
                connection.listener.onSettings(connection, (payload as zn9).d as Settings)
            }
            else -> {
                // If the listener throws IOException, the failure is passed to Platform.i and the
                // stream is closed with PROTOCOL_ERROR.
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    Platform.i(Log.INFO, "${connection.connectionName}Http2Connection.Listener failure for ", e)
                    // An IOException from closing the stream is swallowed, so the task still
                    // returns normally.
                    try {
                        (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (_: IOException) {
                    }
                }
            }
        }
        return -1L
    }
}
