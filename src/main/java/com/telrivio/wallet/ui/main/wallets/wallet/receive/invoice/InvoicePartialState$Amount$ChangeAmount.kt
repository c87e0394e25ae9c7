/*
 * Carries a new jxb amount for the invoice; a hands this event and the current state to l2f.e and
 * returns whatever state that call produces.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.jxb
import com.walletconnect.l2f
import com.walletconnect.sy5

data class `InvoicePartialState$Amount$ChangeAmount`(
    val amount: jxb
) : sy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return l2f.e(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeAmount(amount=$amount)"
}
