package com.telrivio.wallet.ui.auth.confirm_backup

import com.walletconnect.ConfirmBackupState

// The backup check's state (ConfirmBackupState) by the names its screen reads.

/** The word shown, as the screen names it. */
val ConfirmBackupState.text: String get() = randomWord

/** The number picked for it. */
val ConfirmBackupState.options: String get() = inputIndex

/** The pick is right (or none is made yet). */
val ConfirmBackupState.isCorrect: Boolean get() = neutralWordStatus || isInputIndexCorrect

val ConfirmBackupState.isDone: Boolean get() = testEnded

val ConfirmBackupState.isTestStarted: Boolean get() = testStarted

/** How many words are checked already: the slot of the word shown. */
val ConfirmBackupState.randomIndex: Int get() = testStatus

/** Once handled: whether the wallet is made (a PIN is set) and the phrase, for the PIN screen otherwise. */
val ConfirmBackupState.navigation: Pair<Boolean, String>? get() = if (walletCreated) hasWallet to phrase else null
