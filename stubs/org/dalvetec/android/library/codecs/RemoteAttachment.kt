// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library.codecs

import java.net.URL

/**
 * An attachment kept outside the message: where its (encrypted) bytes were uploaded, with the
 * plain file's name and size that the sender sets.
 */
class RemoteAttachment(val url: URL) {
    var contentLength: Int? = null
    var filename: String? = null
    var secret: com.google.protobuf.ByteString? = null
    var nonce: com.google.protobuf.ByteString? = null

    /**
     * The content fetched from [url], opened with [secret] and [nonce] and decoded by the codec
     * registered for its type; null when no codec is.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> load(): T? {
        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.spec.SecretKeySpec(secret!!.toByteArray(), "AES"),
            javax.crypto.spec.GCMParameterSpec(128, nonce!!.toByteArray()),
        )
        val content = org.dalvetec.proto.message.contents.Content.EncodedContent.parseFrom(cipher.doFinal(url.readBytes()))
        return org.dalvetec.android.library.Client.codecs[content.type.authorityId + "/" + content.type.typeId]?.decode(content) as? T
    }

    companion object {
        /** Encodes [content] with [codec] and encrypts it with a new key. */
        fun <T> encodeEncrypted(content: T, codec: ContentCodec<T>) = sealEncoded(content, codec)

        /** The attachment at [url] holding [encrypted]'s payload, with the key and nonce that open it. */
        fun from(url: URL, encrypted: EncryptedEncodedContent) = openableAt(url, encrypted)
    }
}
