package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.hz5
import com.walletconnect.reduceInvoiceSearchState

data class `InvoicePartialState$Search$SearchChange`(val input: String) : hz5 {
    override fun a(state: InvoiceState): InvoiceState {
        // Routed to reduceInvoiceSearchState, not the reduceInvoiceCoinState used by the coin events.
        return reduceInvoiceSearchState(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "SearchChange(input=$input)"
}
