/*
 * Drains a channel of invoice-email side effects and hands each element, in arrival order, to the
 * fragment's handleSideEffect.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.email.InvoiceEmailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class InvoiceEmailCollector(private val channel: Channel<*>, private val fragment: InvoiceEmailFragment) {
    suspend fun collect(scope: CoroutineScope) {
        // The fragment handles every effect on the main dispatcher.
        withContext(Dispatchers.Main) {
            // The loop suspends while the channel is empty and ends only when the channel is
            // closed.
            for (effect in channel) {
                fragment.handleSideEffect(effect)
            }
        }
    }
}
