/*
 * Carries an email as a jxb, the same type that the amount events use; a sends this event and the
 * state to iwe.j.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.iwe
import com.walletconnect.jxb
import com.walletconnect.wy5

data class `InvoicePartialState$Email$ChangeEmail`(
    val email: jxb
) : wy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return iwe.j(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeEmail(email=$email)"
}
