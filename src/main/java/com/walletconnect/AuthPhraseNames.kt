package com.walletconnect

// The names the sign-up screens (agreement, secret phrase, confirm backup) give the recovery phrase's
// words.

/** The recovery phrase's words ([MnemonicUtils.toMnemonicWords]). */
typealias pre = MnemonicUtils

/** The words of [phrase], or of a new 12-word phrase when null. */
fun MnemonicUtils.a(phrase: String?): List<String> = toMnemonicWords(phrase)
