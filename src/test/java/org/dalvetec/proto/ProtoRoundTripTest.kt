/*
 * Each test builds a protobuf message, turns it into bytes with toByteArray, parses those bytes
 * back with the generated parseFrom, and checks that fields come through unchanged. The messages
 * cover chat contents, encoded content with a parameters map, keystore requests built with the
 * Kotlin DSL builders, and an IOST transaction. The shared ciphertext is only read, so the tests
 * don't depend on one another's order.
 */
package org.dalvetec.proto

import com.google.protobuf.ByteString
import org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt
import org.dalvetec.proto.keystore.api.v1.Keystore
import org.dalvetec.proto.keystore.api.v1.decryptV1Request
import org.dalvetec.proto.keystore.api.v1.signDigestRequest
import org.dalvetec.proto.message.contents.CiphertextOuterClass
import org.dalvetec.proto.message.contents.Content
import org.dalvetec.proto.message.contents.MessageOuterClass
import org.dalvetec.proto.message.contents.messageV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import wallet.core.jni.proto.IOST
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoRoundTripTest {

    /**
     * Built once for each test instance and nested into two different messages; only its payload
     * is read back as text.
     */
    private val ciphertext = CiphertextOuterClass.Ciphertext.newBuilder()
        .setAes256GcmHkdfSha256(
            CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.newBuilder()
                .setHkdfSalt(ByteString.copyFromUtf8("salt"))
                .setGcmNonce(ByteString.copyFromUtf8("nonce"))
                .setPayload(ByteString.copyFromUtf8("sealed"))
        ).build()

    @Test
    fun chatMessageSurvivesTheWire() {
        val sent = messageV2 {
            headerBytes = ByteString.copyFromUtf8("header")
            // The label is needed because inside the builder a bare ciphertext refers to the
            // builder's own property, so assigning it to itself would set nothing.
            ciphertext = this@ProtoRoundTripTest.ciphertext
        }
        val read = MessageOuterClass.MessageV2.parseFrom(sent.toByteArray())
        // Message equality compares every field, nested ciphertext included, so this one check
        // covers the whole message.
        assertEquals(sent, read)
        assertEquals("header", read.headerBytes.toStringUtf8())
        assertEquals("sealed", read.ciphertext.aes256GcmHkdfSha256.payload.toStringUtf8())
    }

    @Test
    fun encodedContentKeepsItsParametersMap() {
        val sent = Content.EncodedContent.newBuilder()
            .putParameters("encoding", "UTF-8")
            .putParameters("lang", "en")
            .setFallback("hi")
            .setContent(ByteString.copyFromUtf8("hello"))
            .build()
        val read = Content.EncodedContent.parseFrom(sent.toByteArray())
        // Map equality ignores order, so the two entries may be parsed back in any order.
        assertEquals(mapOf("encoding" to "UTF-8", "lang" to "en"), read.parametersMap)
        assertEquals("hi", read.fallback)
        assertEquals("hello", read.content.toStringUtf8())
    }

    @Test
    fun keystoreRequestSurvivesTheWire() {
        val sent = decryptV1Request {
            // On a repeated field, += in the DSL appends one element, so exactly one request is
            // sent.
            requests += DecryptV1RequestKt.request {
                isSender = true
                payload = this@ProtoRoundTripTest.ciphertext
                headerBytes = ByteString.copyFromUtf8("h1")
            }
        }
        val read = Keystore.DecryptV1Request.parseFrom(sent.toByteArray())
        assertEquals(1, read.requestsCount)
        assertTrue(read.getRequests(0).isSender)
        assertEquals(ciphertext, read.getRequests(0).payload)
    }

    @Test
    fun signDigestKeepsTheSignerChosenLast() {
        // The signer is a oneof: setting prekeyIndex after identityKey clears identityKey. For
        // example, true then 3 sends only prekey index 3.
        val sent = signDigestRequest {
            digest = ByteString.copyFromUtf8("digest")
            identityKey = true
            prekeyIndex = 3
        }
        val read = Keystore.SignDigestRequest.parseFrom(sent.toByteArray())
        assertEquals(Keystore.SignDigestRequest.SignerCase.PREKEY_INDEX, read.signerCase)
        assertEquals(3, read.prekeyIndex)
    }

    @Test
    fun walletCoreTransactionKeepsItsRepeatedFields() {
        val action = IOST.Action.newBuilder().setContract("token.iost").setActionName("transfer").build()
        // Repeated fields keep duplicates and their order, so the same action added twice parses
        // back as two entries.
        val sent = IOST.Transaction.newBuilder()
            .setTime(7L)
            .addActions(action)
            .addActions(action)
            .addSignatures(IOST.Signature.newBuilder().setAlgorithm(IOST.Algorithm.ED25519))
            .build()
        val read = IOST.Transaction.parseFrom(sent.toByteArray())
        assertEquals(2, read.actionsCount)
        assertEquals("transfer", read.getActions(1).actionName)
        assertEquals(IOST.Algorithm.ED25519, read.getSignatures(0).algorithm)
    }
}
