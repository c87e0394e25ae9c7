/*
 * Encodes a TransactionReference with TransactionReferenceCodec, checks the content type stamped
 * on it and decodes it back with a new codec. It also checks the plain-text fallback. The
 * reference is for 1500000000000000000 base units at 18 decimals, which is 1.5 ETH.
 */
package com.telrivio.wallet.managers.chat.common

import com.telrivio.wallet.ui.main.chat.chat.common.TransactionMetadata
import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionReferenceCodecTest {

    private val reference = TransactionReference(
        networkId = 60,
        reference = "0xab12",
        metadata = TransactionMetadata(
            coinShortName = "ETH",
            coinAmount = BigInteger("1500000000000000000"),
            decimals = 18,
            fiatSymbol = "$",
            fiatAmount = "3.88",
            fromAddress = "0xfrom",
            toAddress = "0xto",
            tokenId = null,
            currencyPriorityType = null
        )
    )

    @Test
    fun encodedMessageCarriesTheTransactionTypeAndDecodesBack() {
        val codec = TransactionReferenceCodec()

        val encoded = codec.encode(reference)

        // The content type must be this authority and type id, at version 1.0.
        assertEquals("wallet.example", encoded.type.authorityId)
        assertEquals("transaction", encoded.type.typeId)
        assertEquals(1, encoded.type.versionMajor)
        assertEquals(0, encoded.type.versionMinor)
        // A separate codec instance decodes, so nothing carried over from encoding can make the
        // round trip pass.
        assertEquals(reference, TransactionReferenceCodec().decode(encoded))
    }

    @Test
    fun fallbackEndsWithTheTransactionHash() {
        // The fallback text ends in the reference hash, with no space after the colon.
        assertEquals(
            "[Crypto transaction] Use a blockchain explorer to learn more using the transaction hash:0xab12",
            TransactionReferenceCodec().fallback(reference)
        )
    }
}
