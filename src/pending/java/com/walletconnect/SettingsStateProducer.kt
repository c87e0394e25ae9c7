/*
 * Sends the view model's chatDIManager state into the producer scope through a ForwardingFlow,
 * suspending until that collection ends.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect

class InitializationPayloadProducer(val viewModel: AccountSettingsViewModel) {

    suspend fun produce(producerScope: ProducerScope<Any?>) {
        val state = viewModel.chatDIManager.state
        ForwardingFlow(state, viewModel, producerScope, 1).collect()
    }
}
