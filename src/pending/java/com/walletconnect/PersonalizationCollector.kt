/*
 * Drains a channel of personalization UI events as a flow. It runs a start action before the first
 * item and a per-item action bound to the fragment's view model.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PersonalizationCollector(
    private val channel: Channel<PersonalizationUI>,
    private val fragment: PersonalizationFragment
) {
    /**
     * consumeAsFlow lets the channel be collected only once and cancels it when collection ends,
     * so this should be called once per channel.
     */
    suspend fun collectPersonalization() {
        // The view model is resolved once, before collection starts
        channel.consumeAsFlow()
            .onStart(PersonalizationOnStart())
            .onEach(PersonalizationOnEach(fragment.viewModel.value))
            .collect()
    }
}
