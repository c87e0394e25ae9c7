/*
 * A singleton reducer that returns the invoice state unchanged; it equals only itself, hashes to a
 * fixed constant and prints as "Error".
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

object ErrorStateReducer : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState {
        return viewState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorStateReducer) return false
        return true
    }

    override fun hashCode(): Int {
        return 222053816
    }

    override fun toString(): String {
        return "Error"
    }
}
