/*
 * Carries the amount as a String rather than a jxb; a forwards this event and the state to l2f.e
 * like the other amount events.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.l2f
import com.walletconnect.sy5

data class `InvoicePartialState$Amount$ValidAmount`(
    val amount: String
) : sy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return l2f.e(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "ValidAmount(amount=$amount)"
}
