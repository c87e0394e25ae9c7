/*
 * Each partial state maps the current screen state to the next one, and Init replaces both fields,
 * so nothing from the earlier state survives.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

sealed interface SecretPhraseHintPartialState {
    fun reduce(viewState: SecretPhraseHintState): SecretPhraseHintState

    data class Init(
        val words: List<String>,
        val phrase: String
    ) : SecretPhraseHintPartialState {
        override fun reduce(viewState: SecretPhraseHintState): SecretPhraseHintState =
            viewState.copy(words = words, phrase = phrase)
    }
}
