package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends for as long as the shared flow is collected, handing each client on through
 * xd3 case 13 (as PartialStateChange.CurrentClient).
 */
suspend fun DialogsFlowCollector(viewModel: DialogsViewModel, collector: FlowCollector<Any?>) {
    viewModel.chatClientManager.sharedFlow.collect(xd3(collector, 13))
}
