/*
 * Holds the words shown in the grid and the phrase text, and initial() starts with no words.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

data class SecretPhraseHintState(
    val words: List<String>,
    val phrase: String
) {
    companion object {
        fun initial() = SecretPhraseHintState(
            words = emptyList(),
            phrase = ""
        )
    }
}
