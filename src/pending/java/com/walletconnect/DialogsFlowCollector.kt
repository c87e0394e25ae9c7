package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends for as long as the shared flow is collected, filtering through
 * ChatIntentFilterCollector with tag 13.
 */
suspend fun DialogsFlowCollector(viewModel: DialogsViewModel, collector: FlowCollector<Any?>) {
    viewModel.chatClientManager.sharedFlow.collect(IntentFilterCollector(collector, 13))
}
