/*
 * Lists the screen's actions: Initial carries a wallet id, while Back, Copy and Done carry
 * nothing.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

sealed class SecretPhraseHintIntent {
    data class Initial(val walletId: String) : SecretPhraseHintIntent()

    object Back : SecretPhraseHintIntent()

    object Copy : SecretPhraseHintIntent()

    object Done : SecretPhraseHintIntent()
}
