package com.walletconnect

import androidx.lifecycle.ViewModel

// The names the sign-up screens (agreement, secret phrase, confirm backup) give the view-model base
// and the recovery phrase's words.

/** The plain view-model base of the agreement and secret-phrase screens. */
typealias me2 = ViewModel

/** The recovery phrase's words ([MnemonicUtils.toMnemonicWords]). */
typealias pre = MnemonicUtils

/** The words of [phrase], or of a new 12-word phrase when null. */
fun MnemonicUtils.a(phrase: String?): List<String> = toMnemonicWords(phrase)
