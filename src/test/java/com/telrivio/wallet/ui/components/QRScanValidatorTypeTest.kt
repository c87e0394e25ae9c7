/*
 * Checks the scanned-text types without any UI. CoinAddressValidateType returns fc9.a for an
 * address it accepts and QRScanBottomSheetValidate.Error with its given message otherwise. The
 * transformation types reduce a scanned string to the text that is then used.
 */
package com.telrivio.wallet.ui.components

import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import com.walletconnect.fc9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRScanValidatorTypeTest {

    private val eth = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    private val btc = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu"

    @Test
    fun aScannedAddressIsAcceptedOnlyForItsOwnChainAndWithItsChecksum() {
        // A payment URI with a query is still accepted for Ethereum.
        assertSame(fc9.a, QRScanValidatorType.CoinAddressValidateType(ethereumKey, "ethereum:$eth?value=1", "bad").validate())
        // A Bitcoin address is no Ethereum address, and one changed letter breaks the EIP-55 checksum.
        assertEquals(QRScanBottomSheetValidate.Error("bad"), QRScanValidatorType.CoinAddressValidateType(ethereumKey, btc, "bad").validate())
        // Changing the case of one letter keeps the address valid hex but breaks its mixed-case
        // checksum.
        assertEquals(QRScanBottomSheetValidate.Error("bad"),
            QRScanValidatorType.CoinAddressValidateType(ethereumKey, eth.replace("EfFD", "EffD"), "bad").validate())
        // Given no chain, the type accepts a plain Bitcoin address.
        assertSame(fc9.a, QRScanValidatorType.WalletConnectAndCoinAddressValidateType(btc, "bad").validate())
    }

    @Test
    fun aPaymentLinkIsCutToItsAddressUnlessItIsAWalletConnectLink() {
        // The scheme and the query are removed, leaving only the address.
        assertEquals(btc, QRScanTransformationType.CoinAddressTransformationType("bitcoin:$btc?amount=0.1", bitcoinKey).transform())
        val pairing = "wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn&symKey=587d5484ce2a2a6ee3ba1962fdd7e8588e06200c46823bd18fbd67def96ad303"
        // A wc: link comes back unchanged, query included.
        assertEquals(pairing, QRScanTransformationType.WalletConnectAndCoinAddressTransformationType(pairing).transform())
    }
}
