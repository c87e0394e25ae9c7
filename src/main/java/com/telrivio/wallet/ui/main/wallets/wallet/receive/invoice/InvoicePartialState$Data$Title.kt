/*
 * Carries the invoice title; a hands the whole event to gle.r along with the state, just as
 * Description and DueDate do.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.gle
import com.walletconnect.uy5

data class `InvoicePartialState$Data$Title`(
    val title: String,
) : uy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return gle.r(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "Title(title=$title)"
}
