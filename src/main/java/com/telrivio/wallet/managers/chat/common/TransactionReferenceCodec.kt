/*
 * Turns a TransactionReference into encoded message content and back again. encode serializes it
 * to JSON with Gson, stores the result as UTF-8 bytes and stamps the codec's contentType on it.
 * decode reads those bytes as UTF-8 and parses the JSON back with Gson. fallback gives readable
 * text for clients that cannot decode this type.
 */
package com.telrivio.wallet.managers.chat.common

import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import com.google.gson.Gson
import com.google.protobuf.ByteString
import org.dalvetec.android.library.codecs.ContentCodec
import org.dalvetec.android.library.codecs.ContentTypeIdBuilder
import org.dalvetec.proto.message.contents.Content

/**
 * By default the type id is built from the companion's authority and type constants at version
 * 1.0.
 */
data class TransactionReferenceCodec(
    override val contentType: Content.ContentTypeId = ContentTypeIdBuilder.builderFromAuthorityId(
        TRANSACTION_REFERENCE_AUTHORITY,
        TRANSACTION_REFERENCE_TYPE_ID,
        versionMajor = 1,
        versionMinor = 0
    ),
) : ContentCodec<TransactionReference> {

    companion object {
        const val TRANSACTION_REFERENCE_FALLBACK_CONTENT = "[Crypto transaction] Use a blockchain explorer to learn more using the transaction hash:"
        const val TRANSACTION_REFERENCE_TYPE_ID = "transaction"
        const val TRANSACTION_REFERENCE_AUTHORITY = "wallet.example"
    }

    override fun encode(content: TransactionReference): Content.EncodedContent {
        return Content.EncodedContent.newBuilder().also {
            it.type = contentType
            // Encoding uses Gson().toJson while decode uses Gson().fromJson, so the two must stay paired.
            it.content = ByteString.copyFromUtf8(Gson().toJson(content).toString())
        }.build()
    }

    override fun decode(content: Content.EncodedContent): TransactionReference =
        Gson().fromJson(content.content.toStringUtf8(), TransactionReference::class.java)

    /**
     * The fallback text ends in a colon with no trailing space, so the reference is appended right
     * after it.
     */
    override fun fallback(content: TransactionReference) = TRANSACTION_REFERENCE_FALLBACK_CONTENT + content.reference
}
