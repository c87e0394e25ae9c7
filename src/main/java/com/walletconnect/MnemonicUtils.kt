/*
 * Splits a mnemonic into its space-separated words. A null input yields the words of a freshly
 * created HDWallet. A phrase that makes HDWallet throw InvalidParameterException yields an empty
 * list. Any other phrase yields the words of the resulting wallet's mnemonic.
 */
package com.walletconnect

import java.security.InvalidParameterException
import wallet.core.jni.HDWallet

object MnemonicUtils {
    @JvmStatic
    fun toMnemonicWords(mnemonic: String?): List<String> {
        if (mnemonic == null) {
            val numberString = HDWallet(128, "").mnemonic().split(" ")
            return numberString
        }

        val isMnemonicValid = try {
            HDWallet(mnemonic, "")
        } catch (ex: InvalidParameterException) {
            null
        }
        if (isMnemonicValid != null) {
            val numberString = isMnemonicValid?.mnemonic()?.split(" ") ?: return emptyList()
            return numberString
        } else {
            return emptyList()
        }
    }
}
