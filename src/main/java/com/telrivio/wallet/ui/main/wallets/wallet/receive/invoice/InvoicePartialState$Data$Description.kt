/*
 * Sets the invoice description text; a forwards this event and the state to gle.r, which the due
 * date and title events also use.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.gle
import com.walletconnect.uy5

data class `InvoicePartialState$Data$Description`(
    val text: String
) : uy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return gle.r(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "Description(text=$text)"
}
