package com.walletconnect

import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintIntent
import kotlinx.coroutines.flow.FlowCollector

/** The hint screen's first intent: it asks for the words of the wallet the screen was opened with. */
class SecretPhraseHintStartAction(val fragment: SecretPhraseHintFragment) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SecretPhraseHintIntent.Initial(fragment.args.id))
    }
}
