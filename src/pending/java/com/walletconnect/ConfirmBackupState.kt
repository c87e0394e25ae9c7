package com.walletconnect

/**
 * This is an immutable snapshot of the backup-confirmation screen. Derive new states with copy().
 */
data class ConfirmBackupState constructor(
    val isLoading: Boolean,
    val hasWallet: Boolean,
    val walletCreated: Boolean,
    val words: WordList,
    val randomWords: WordList,
    val phrase: String,
    val testStarted: Boolean,
    val testEnded: Boolean,
    val neutralWordStatus: Boolean,
    val inputIndex: String,
    val isInputIndexCorrect: Boolean,
    val randomWord: String,
    val testStatus: Int
)
