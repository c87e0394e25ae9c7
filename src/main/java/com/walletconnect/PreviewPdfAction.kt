/*
 * Singleton invoice reducer that returns the view state unchanged; it equals only itself, has a
 * fixed hash code and prints as PreviewPDF.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

object PreviewPdfAction : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState {
        return viewState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewPdfAction) return false

        return true
    }

    override fun hashCode(): Int {
        return 1913763418
    }

    override fun toString(): String {
        return "PreviewPDF"
    }
}
