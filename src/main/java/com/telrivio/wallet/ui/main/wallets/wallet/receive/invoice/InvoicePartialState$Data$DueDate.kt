/*
 * Carries the due date as a plain String that is not parsed here; a passes this event and the
 * state to gle.r and returns the result.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.gle
import com.walletconnect.uy5

data class `InvoicePartialState$Data$DueDate`(
    val date: String,
) : uy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return gle.r(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "DueDate(date=$date)"
}
