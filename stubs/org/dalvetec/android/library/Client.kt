// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls. With no message
// server, the network is the clients made in this process (Network): a message sent in a conversation
// reaches the clients of its peer's address, whose conversation on that topic keeps it too; a
// conversation keeps the messages sent and received in it. As the message server would, the network
// keeps each address's conversations, their messages and its consents, so a client made again for an
// address lists its chats.
package org.dalvetec.android.library

import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import org.dalvetec.android.library.codecs.ContentCodec
import org.dalvetec.android.library.codecs.ContentTypeText
import org.dalvetec.android.library.codecs.TextCodec
import org.dalvetec.android.library.messages.Envelope
import org.dalvetec.proto.message.contents.Content
import org.dalvetec.proto.message.contents.Contact
import org.dalvetec.android.library.messages.bundleAddresses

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
    val conversations = Conversations(this)
    val contacts = Contacts(this)

    fun create(account: SigningKey, options: ClientOptions? = null): Client {
        address = account.address
        Network.join(this)
        return this
    }

    fun fetchConversation(topic: String?): Conversation? = conversations.list().firstOrNull { it.topic == topic }

    companion object {
        /** Registered codecs by content type id ("authority/type"). */
        val codecs = HashMap<String, ContentCodec<*>>().apply { put(ContentTypeText.authorityId + "/" + ContentTypeText.typeId, TextCodec()) }

        fun register(codec: ContentCodec<*>) {
            codecs[codec.contentType.authorityId + "/" + codec.contentType.typeId] = codec
        }
    }
}

/** The stand-in's network: the clients made in this process, each reached by its address, the latest first. */
internal object Network {
    private val clients = ArrayList<WeakReference<Client>>()

    @Synchronized
    fun join(client: Client) {
        clients.removeAll { it.get() == null }
        clients.add(0, WeakReference(client))
    }

    @Synchronized
    fun clientsOf(address: String): List<Client> = clients.mapNotNull { it.get() }.filter { it.address.equals(address, ignoreCase = true) }

    /** What the server keeps for an address: its conversations' peers by topic (in the order they started), their messages, its consents. */
    private class Account {
        val topics = LinkedHashMap<String, String>()
        val messages = HashMap<String, ArrayList<DecodedMessage>>()
        val consents = HashMap<String, ConsentState>()
    }

    private val accounts = HashMap<String, Account>()

    private fun accountOf(address: String) = accounts.getOrPut(address.lowercase()) { Account() }

    @Synchronized
    fun topicsOf(address: String): Map<String, String> = accountOf(address).topics.toMap()

    @Synchronized
    fun keep(address: String, topic: String, peerAddress: String) {
        accountOf(address).topics.putIfAbsent(topic, peerAddress)
    }

    @Synchronized
    fun messagesOf(address: String, topic: String): ArrayList<DecodedMessage> = accountOf(address).messages.getOrPut(topic) { ArrayList() }

    @Synchronized
    fun consentsOf(address: String): HashMap<String, ConsentState> = accountOf(address).consents

    /** Forgets what the server keeps: each test's app starts on an empty server (the tests' applications call it). */
    @Synchronized
    fun clear() = accounts.clear()
}

/** How a message's content is sent: its type, whose registered codec encodes it. */
class SendOptions(val contentType: Content.ContentTypeId)

/** The client's conversations, by topic. */
class Conversations(private val client: Client) {
    val started = LinkedHashMap<String, Conversation>()

    /** The messages sent or received in this client's conversations, as they come. */
    internal val incoming = MutableSharedFlow<DecodedMessage>(extraBufferCapacity = 64)

    /**
     * The conversation with this peer: the one already started, else a new one on the topic the peer
     * started with this client's address, else on a new topic. Starting one lets the peer in, unless
     * the user had shut them out.
     */
    fun newConversation(peerAddress: String): Conversation =
        list().firstOrNull { it.peerAddress == peerAddress }
            ?: conversationOf(topicStartedBy(peerAddress) ?: UUID.randomUUID().toString(), peerAddress).also {
                starts.tryEmit(it)
                if (client.contacts.consentState(peerAddress) == ConsentState.UNKNOWN) client.contacts.allow(listOf(peerAddress))
            }

    /** The conversations the client knows, those the network keeps for its address among them, in the order they started. */
    fun list(): List<Conversation> {
        Network.topicsOf(client.address).forEach { (topic, peer) -> conversationOf(topic, peer) }
        return synchronized(started) { started.values.toList() }
    }

    /** The conversation on [topic] with [peerAddress], kept by the network for the client's address. */
    private fun conversationOf(topic: String, peerAddress: String): Conversation = synchronized(started) {
        Network.keep(client.address, topic, peerAddress)
        started.getOrPut(topic) { Conversation(client, topic, peerAddress) }
    }

    /** The conversations started from now on. */
    private val starts = MutableSharedFlow<Conversation>(extraBufferCapacity = 64)

    /** The conversations the client knows, then each one it starts or is started with. */
    fun stream(): Flow<Conversation> = kotlinx.coroutines.flow.flow {
        list().forEach { emit(it) }
        emitAll(starts)
    }

    /** Every message sent or received in this client's conversations from now on. */
    fun streamAllMessages(): Flow<DecodedMessage> = incoming

    private fun topicStartedBy(peerAddress: String): String? =
        Network.topicsOf(peerAddress).entries.firstOrNull { it.value.equals(client.address, ignoreCase = true) }?.key

    /** [message] reached this client: its conversation (a new one for a new topic) keeps it. */
    internal fun receive(message: DecodedMessage) {
        val conversation = synchronized(started) {
            started[message.topic] ?: conversationOf(message.topic, message.senderAddress).also { starts.tryEmit(it) }
        }
        conversation.keep(message)
        incoming.tryEmit(message)
    }
}

/** The user's consent per peer address (addresses compared without case). */
class Contacts(private val client: Client) {
    private val consents get() = Network.consentsOf(client.address)

    fun allow(addresses: List<String>) = addresses.forEach { consents[it.lowercase()] = ConsentState.ALLOWED }

    fun deny(addresses: List<String>) = addresses.forEach { consents[it.lowercase()] = ConsentState.DENIED }

    fun consentState(address: String): ConsentState = consents[address.lowercase()] ?: ConsentState.UNKNOWN

    /** The contact bundle that [address]'s client publishes: none while no client of that address is on the network. */
    fun find(address: String): Contact.ContactBundle? =
        if (Network.clientsOf(address).isEmpty()) null
        else Contact.ContactBundle.newBuilder().setV2(Contact.ContactBundleV2.getDefaultInstance()).build()
            .also { bundle -> synchronized(bundleAddresses) { bundleAddresses[bundle] = address } }
}

class Conversation(val client: Client, val topic: String, val peerAddress: String) {
    /** The address of the client this conversation belongs to. */
    val clientAddress: String get() = client.address

    private val sent get() = Network.messagesOf(client.address, topic)

    /** The messages sent and received in this conversation, newest first, at most [limit]. */
    fun messages(limit: Int? = null): List<DecodedMessage> = synchronized(sent) { sent.asReversed().take(limit ?: sent.size) }

    /** Kept once, though several clients of the address receive it. */
    internal fun keep(message: DecodedMessage) = sent.let { synchronized(it) { if (it.none { kept -> kept.id == message.id }) it.add(message) } }

    /** Whether the user let this conversation's peer in. */
    fun consentState(): ConsentState = client.contacts.consentState(peerAddress)

    fun send(text: String): String = send(text, SendOptions(ContentTypeText))

    /**
     * Encodes [content] with the codec registered for the options' type; the message reaches the
     * peer's clients too. Returns the message's id.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> send(content: T, options: SendOptions): String {
        val codec = Client.codecs[options.contentType.authorityId + "/" + options.contentType.typeId] as? ContentCodec<T>
            ?: throw XMTPException("No codec for ${options.contentType.typeId}")
        val message = DecodedMessage(client, topic, client.address, codec.encode(content))
        keep(message)
        client.conversations.incoming.tryEmit(message)
        Network.clientsOf(peerAddress).filter { it !== client }.forEach { peer ->
            peer.conversations.receive(DecodedMessage(peer, topic, message.senderAddress, message.encodedContent, message.id, message.sent))
        }
        return message.id
    }

    /** The envelope's message is the encoded content; null when it doesn't parse. */
    fun decode(envelope: Envelope): DecodedMessage? =
        runCatching { Content.EncodedContent.parseFrom(envelope.message) }.getOrNull()
            ?.let { DecodedMessage(client, envelope.contentTopic, peerAddress, it) }
}

class DecodedMessage(
    val client: Client,
    val topic: String,
    val senderAddress: String,
    val encodedContent: Content.EncodedContent,
    val id: String = UUID.randomUUID().toString(),
    /** When the message was sent: when it was made here. */
    val sent: java.util.Date = java.util.Date(),
) {
    /** The content decoded by the codec registered for its type; null when none is. */
    @Suppress("UNCHECKED_CAST")
    fun <T> content(): T? =
        Client.codecs[encodedContent.type.authorityId + "/" + encodedContent.type.typeId]
            ?.decode(encodedContent) as? T

    /** The message as text: its text content, else the fallback text it was sent with; throws with neither. */
    val body: String
        get() = content<Any>() as? String
            ?: encodedContent.takeIf { it.hasFallback() }?.fallback
            ?: throw XMTPException("the message has no text")
}
