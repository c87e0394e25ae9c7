/*
 * A stateless invoice reducer that returns the view state unchanged. As a singleton it equals only
 * itself, has a fixed hash code, and prints as SendViaEmail.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

object SendViaEmailAction : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState {
        return viewState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SendViaEmailAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -578118106
    }

    override fun toString(): String {
        return "SendViaEmail"
    }
}
