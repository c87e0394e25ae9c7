/*
 * Checks mnemonic generation and validation. Passing null yields a fresh twelve-word phrase, and
 * feeding that phrase back returns the same words. A phrase whose checksum fails returns an empty
 * list rather than throwing.
 */
package com.walletconnect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The secret phrase of a new wallet, and the check of a typed-in one. */
@RunWith(RobolectricTestRunner::class)
class MnemonicUtilsTest {

    @Test
    fun newWalletGetsATwelveWordPhraseThatItselfPassesTheCheck() {
        val words = MnemonicUtils.toMnemonicWords(null)
        assertEquals(12, words.size)
        assertEquals(words, MnemonicUtils.toMnemonicWords(words.joinToString(" ")))
    }

    @Test
    fun phraseWithABadChecksumGivesNoWords() {
        val phrase = List(12) { "abandon" }.joinToString(" ")
        assertTrue(MnemonicUtils.toMnemonicWords(phrase).isEmpty())
    }
}
