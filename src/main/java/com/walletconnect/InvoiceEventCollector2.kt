package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.email.InvoiceEmailFragment

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun InvoiceEmailFragment.collectInvoiceEvents(
    invoiceEventChannel: Channel<Any?>) {
    // consumeAsFlow allows a single collection and cancels the channel when that collection ends.
    // Each event goes to the view model's processIntent (InvoiceIntentHandler).
    invoiceEventChannel.consumeAsFlow()
        .onEach(InvoiceIntentHandler(viewModelLazy) as suspend (Any?) -> Unit)
        .collect()
}
