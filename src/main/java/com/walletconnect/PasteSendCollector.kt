/*
 * Passes the pasted text to resolveAddress, with a callback bound to this view model and a result
 * collector wrapping the given flow.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun SendViewModel.collectPasteSend(
    event: SendIntent.Paste,
    collector: FlowCollector<Any?>
) {
    resolveAddress(event.text, PasteAddressCallback(this), PasteResultCollector(collector, null))
}
