// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: a remote
// attachment's content is encrypted (AES-256-GCM with a fresh key) before its upload, and the
// attachment carries the key and nonce that open it again.
package org.dalvetec.android.library.codecs

import com.google.protobuf.ByteString
import java.net.URL
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** An encoded content sealed with [secret] and [nonce]: [payload] is what gets uploaded. */
class EncryptedEncodedContent(val secret: ByteString, val nonce: ByteString, val payload: ByteString)

/** Encodes [content] with [codec] and encrypts it with a new key. */
internal fun <T> sealEncoded(content: T, codec: ContentCodec<T>): EncryptedEncodedContent {
    val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret, "AES"), GCMParameterSpec(128, nonce))
    val sealed = cipher.doFinal(codec.encode(content).toByteArray())
    return EncryptedEncodedContent(ByteString.copyFrom(secret), ByteString.copyFrom(nonce), ByteString.copyFrom(sealed))
}

/** The attachment at [url] holding [encrypted]'s payload, with the key and nonce that open it. */
internal fun openableAt(url: URL, encrypted: EncryptedEncodedContent): RemoteAttachment =
    RemoteAttachment(url).apply {
        secret = encrypted.secret
        nonce = encrypted.nonce
    }
