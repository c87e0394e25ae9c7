// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls. With no message
// server, a client knows only the conversations started on it, and a message's sender is its peer.
package org.dalvetec.android.library

import org.dalvetec.android.library.codecs.ContentCodec
import org.dalvetec.android.library.messages.Envelope
import org.dalvetec.proto.message.contents.Content

/** The SDK's error type. */
class XMTPException(message: String) : Exception(message)

/** The account a client signs as. */
interface SigningKey {
    val address: String
}

/** Connection options (the message server's host). */
class ClientOptions(val host: String = "")

class Client {
    lateinit var address: String
    val conversations = LinkedHashMap<String, Conversation>()

    fun create(account: SigningKey, options: ClientOptions? = null): Client {
        address = account.address
        return this
    }

    fun fetchConversation(topic: String?): Conversation? = conversations[topic]

    companion object {
        /** Registered codecs by content type id ("authority/type"). */
        val codecs = HashMap<String, ContentCodec<*>>()

        fun register(codec: ContentCodec<*>) {
            codecs[codec.contentType.authorityId + "/" + codec.contentType.typeId] = codec
        }
    }
}

class Conversation(val client: Client, val topic: String, val peerAddress: String) {
    /** The envelope's message is the encoded content; null when it doesn't parse. */
    fun decode(envelope: Envelope): DecodedMessage? =
        runCatching { Content.EncodedContent.parseFrom(envelope.message) }.getOrNull()
            ?.let { DecodedMessage(client, envelope.contentTopic, peerAddress, it) }
}

class DecodedMessage(
    val client: Client,
    val topic: String,
    val senderAddress: String,
    val encodedContent: Content.EncodedContent
) {
    /** The content decoded by the codec registered for its type; null when none is. */
    @Suppress("UNCHECKED_CAST")
    fun <T> content(): T? =
        Client.codecs[encodedContent.type.authorityId + "/" + encodedContent.type.typeId]
            ?.decode(encodedContent) as? T
}
