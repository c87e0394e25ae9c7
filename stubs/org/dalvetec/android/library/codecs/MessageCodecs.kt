// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls: the content kinds
// that chat messages carry, each with its codec to the wire's EncodedContent and back.
package org.dalvetec.android.library.codecs

import com.google.protobuf.ByteString
import java.net.URL
import org.dalvetec.android.library.Client
import org.dalvetec.proto.message.contents.Content

val ContentTypeText: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId("xmtp.org", "text", 1, 0)
val ContentTypeAttachment: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId("xmtp.org", "attachment", 1, 0)
val ContentTypeRemoteAttachment: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId("xmtp.org", "remoteStaticAttachment", 1, 0)
val ContentTypeReadReceipt: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId("xmtp.org", "readReceipt", 1, 0)
val ContentTypeReply: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId("xmtp.org", "reply", 1, 0)
val ContentTypeReaction: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId("xmtp.org", "reaction", 1, 0)

private fun encoded(type: Content.ContentTypeId, content: ByteString, vararg parameters: Pair<String, String>) =
    Content.EncodedContent.newBuilder().setType(type).setContent(content)
        .apply { parameters.forEach { (k, v) -> putParameters(k, v) } }.build()

/** Plain text, as UTF-8. */
class TextCodec : ContentCodec<String> {
    override val contentType = ContentTypeText
    override fun encode(content: String) = encoded(contentType, ByteString.copyFromUtf8(content), "encoding" to "UTF-8")
    override fun decode(content: Content.EncodedContent): String = content.content.toStringUtf8()
    override fun fallback(content: String): String? = null
}

/** A file sent inside the message. */
class Attachment(val filename: String, val mimeType: String, val data: ByteString)

class AttachmentCodec : ContentCodec<Attachment> {
    override val contentType = ContentTypeAttachment
    override fun encode(content: Attachment) =
        encoded(contentType, content.data, "filename" to content.filename, "mimeType" to content.mimeType)
    override fun decode(content: Content.EncodedContent) =
        Attachment(content.parametersMap["filename"] ?: "", content.parametersMap["mimeType"] ?: "", content.content)
    override fun fallback(content: Attachment): String? = "Can’t display \"${content.filename}\"."
}

class RemoteAttachmentCodec : ContentCodec<RemoteAttachment> {
    override val contentType = ContentTypeRemoteAttachment
    /**
     * Only the URL, file name, length, secret and nonce go into the parameters here, while the
     * real SDK's remote attachment codec also carries a content digest and a salt.
     */
    override fun encode(content: RemoteAttachment) = encoded(
        contentType, ByteString.copyFromUtf8(content.url.toString()),
        "filename" to (content.filename ?: ""), "contentLength" to (content.contentLength?.toString() ?: ""),
        // The key that opens the upload travels with the message, so the receiver can load it.
        "secret" to base64(content.secret), "nonce" to base64(content.nonce),
    )
    override fun decode(content: Content.EncodedContent) = RemoteAttachment(URL(content.content.toStringUtf8())).apply {
        filename = content.parametersMap["filename"]?.ifEmpty { null }
        contentLength = content.parametersMap["contentLength"]?.toIntOrNull()
        secret = content.parametersMap["secret"]?.ifEmpty { null }?.let { ByteString.copyFrom(java.util.Base64.getDecoder().decode(it)) }
        nonce = content.parametersMap["nonce"]?.ifEmpty { null }?.let { ByteString.copyFrom(java.util.Base64.getDecoder().decode(it)) }
    }
    private fun base64(bytes: ByteString?) = bytes?.let { java.util.Base64.getEncoder().encodeToString(it.toByteArray()) } ?: ""
    override fun fallback(content: RemoteAttachment): String? = "Can’t display \"${content.filename}\"."
}

/** Tells the peer that its messages were read. */
object ReadReceipt

class ReadReceiptCodec : ContentCodec<ReadReceipt> {
    override val contentType = ContentTypeReadReceipt
    override fun encode(content: ReadReceipt) = encoded(contentType, ByteString.EMPTY)
    override fun decode(content: Content.EncodedContent) = ReadReceipt
    override fun fallback(content: ReadReceipt): String? = null
}

/** An answer to the message with id [reference]; [content] is of [contentType]. */
class Reply(val reference: String, val content: Any, val contentType: Content.ContentTypeId)

class ReplyCodec : ContentCodec<Reply> {
    override val contentType = ContentTypeReply

    @Suppress("UNCHECKED_CAST")
    override fun encode(content: Reply): Content.EncodedContent {
        val codec = Client.codecs[content.contentType.authorityId + "/" + content.contentType.typeId] as? ContentCodec<Any>
            ?: throw IllegalArgumentException("No codec for ${content.contentType.typeId}")
        return encoded(contentType, codec.encode(content.content).toByteString(), "reference" to content.reference)
    }

    override fun decode(content: Content.EncodedContent): Reply {
        val inner = Content.EncodedContent.parseFrom(content.content)
        val codec = Client.codecs[inner.type.authorityId + "/" + inner.type.typeId]
            ?: throw IllegalArgumentException("No codec for ${inner.type.typeId}")
        return Reply(content.parametersMap["reference"] ?: "", codec.decode(inner)!!, inner.type)
    }

    override fun fallback(content: Reply): String? = "Replied to an earlier message"
}

enum class ReactionSchema { Unicode }

/** An emoji [content] added to or taken off the message with id [reference]. */
class Reaction(val content: String, val action: ReactionAction, val reference: String, val schema: ReactionSchema)

class ReactionCodec : ContentCodec<Reaction> {
    override val contentType = ContentTypeReaction
    override fun encode(content: Reaction) = encoded(
        contentType, ByteString.copyFromUtf8(content.content),
        "reference" to content.reference, "action" to content.action.name, "schema" to content.schema.name
    )
    override fun decode(content: Content.EncodedContent) = Reaction(
        content.content.toStringUtf8(),
        ReactionAction.valueOf(content.parametersMap["action"] ?: ReactionAction.Added.name),
        content.parametersMap["reference"] ?: "",
        ReactionSchema.valueOf(content.parametersMap["schema"] ?: ReactionSchema.Unicode.name)
    )
    /**
     * The fallback reads "Reacted" whatever the action is, while the real SDK's reaction codec
     * gives a removal its own wording.
     */
    override fun fallback(content: Reaction): String? = "Reacted “${content.content}” to an earlier message"
}
