/*
 * Sets the invoice address: a replaces only the address field of the given InvoiceState through
 * copy and keeps every other field as it was.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.jz5

data class `InvoicePartialState$Address$ChangeAddress`(
    val address: String
) : jz5 {
    override fun a(viewState: InvoiceState): InvoiceState {
        return viewState.copy(address = address)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeAddress(address=$address)"
}
