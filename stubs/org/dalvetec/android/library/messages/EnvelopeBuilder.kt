// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library.messages

import java.util.Date

/** One message as the server delivers it: its topic, time and (encoded) bytes. */
class Envelope(val contentTopic: String, val timestamp: Date, val message: ByteArray)

object EnvelopeBuilder {
    fun buildFromString(topic: String, timestamp: Date, message: ByteArray): Envelope =
        Envelope(topic, timestamp, message)
}
