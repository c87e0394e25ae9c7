/*
 * Holds the enter-phrase screen's values: the pasted text plus five mutable boolean flags.
 */
package com.telrivio.wallet.ui.auth.enter_phrase

data class EnterPhraseState(
    var pasteText: String,
    var isPhraseValid: Boolean,
    var hasWallet: Boolean,
    var hasPin: Boolean,
    var walletCreated: Boolean,
    var loading: Boolean,
)
