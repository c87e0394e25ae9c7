/*
 * A suspend function object that turns the channel into a flow. It runs a start action for the
 * fragment before the first element. Each element then goes to an intent handler built on the
 * fragment's view model.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SecretPhraseHintCollector(
    val channel: Channel<Any?>,
    val fragment: SecretPhraseHintFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // consumeAsFlow allows only one collection and cancels the channel when that collection
        // ends.
        val flow = channel.consumeAsFlow()
            .onStart(SecretPhraseHintStartAction(fragment))
            .onEach(SecretPhraseHintIntentHandler(fragment.viewModelLazy.value as SecretPhraseHintViewModel) as suspend (Any?) -> Unit)
        // Suspends until the channel closes or the coroutine is cancelled.
        flow.collect()
    }
}
