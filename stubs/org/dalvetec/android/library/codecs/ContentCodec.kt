// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library.codecs

import org.dalvetec.proto.message.contents.Content

/** Turns one kind of message content into the wire's EncodedContent and back. */
interface ContentCodec<T> {
    val contentType: Content.ContentTypeId

    fun encode(content: T): Content.EncodedContent

    fun decode(content: Content.EncodedContent): T

    /** Plain text shown by clients that don't know this content type; null for none. */
    fun fallback(content: T): String?
}
