package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.hz5
import com.walletconnect.l8e

data class `InvoicePartialState$Search$SearchChange`(val input: String) : hz5 {
    override fun a(state: InvoiceState): InvoiceState {
        // Routed to l8e.o, not the l8e.n used by the coin events.
        return l8e.o(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "SearchChange(input=$input)"
}
