/*
 * Runs the invoice channel collector for a fragment on the Main dispatcher and suspends until it
 * finishes.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class InvoiceCreationCollector(
    private val channel: Channel<Any>,
    private val fragment: InvoiceCreationFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The collector runs with the withContext scope as its receiver, not the scope passed to
        // invoke.
        withContext(Dispatchers.Main) { (InvoiceChannelCollector(channel, fragment, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
    }
}
