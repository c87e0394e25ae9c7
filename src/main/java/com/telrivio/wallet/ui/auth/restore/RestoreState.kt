/*
 * Mutable snapshot of restore-screen values that WalletCreatedCollector reads to choose its
 * navigation.
 */
package com.telrivio.wallet.ui.auth.restore

data class RestoreState(
    var pasteText: String,
    var isPhraseValid: Boolean,
    var hasWallet: Boolean,
    var walletCreated: Boolean,
    private var hasPin: Boolean,
    var loading: Boolean
)
