/*
 * Skips byteCount bytes of source, sends a CANCEL reset for streamId, then removes the stream from
 * connection.streams under the connection lock; an IOException ends the steps silently.
 */
package com.walletconnect

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class CancelStreamTask(
   taskName: String,
   val connection: Http2Session,
   val streamId: Int,
   val source: ByteSource,
   val byteCount: Int,
   owner: Boolean,
) : NamedTask(taskName, true) {

   override fun execute(): Long {
      try {
         source.skip(byteCount.toLong())
         connection.writer.rstStream(streamId, ErrorCode.CANCEL)
         synchronized(connection) {
            connection.streams.remove(streamId)
         }
      } catch (_: IOException) {
      }

      return -1L
   }
}
