/*
 * Holds an immutable snapshot of everything the secret-phrase screen draws, rebuilt from
 * view-model values on each composition.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

data class SecretPhraseState(
    val words: List<String>,
    val phrase: String,
    val isAgreementDialogVisible: Boolean,
    val checkBox1: Boolean,
    val checkBox2: Boolean,
    val checkBox3: Boolean,
    val buttonEnabled: Boolean
)
