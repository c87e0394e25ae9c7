package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

/** The invoice email reduction. */
object iwe {

    /** The email as typed; sending is possible once it reads as an address (trimmed for the check). */
    fun j(change: InvoicePartialState.Email.ChangeEmail, state: InvoiceState): InvoiceState = reduceInvoiceState(change, state)
}
