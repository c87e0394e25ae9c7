/*
 * Carries a converted jxb amount; a passes this whole event with the state to l2f.e, the same call
 * that ChangeAmount and ValidAmount use, rather than passing only the amount.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.jxb
import com.walletconnect.l2f
import com.walletconnect.sy5

data class `InvoicePartialState$Amount$ChangeConvertedAmount`(
    val amount: jxb
) : sy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return l2f.e(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeConvertedAmount(amount=$amount)"
}
