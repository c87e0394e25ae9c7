package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

/** Invoice changes that write the state's fields themselves (their reduction is named `a`). */
interface jz5 : InvoicePartialState, InvoiceReducer {
    fun a(viewState: InvoiceState): InvoiceState
    override fun reduce(viewState: InvoiceState): InvoiceState = a(viewState)
}

/** Invoice changes of the amount, in coins or converted. */
interface sy5 : jz5

/** Invoice changes of the coin and its price. */
interface ty5 : jz5

/** Invoice changes of the title, due date and description. */
interface uy5 : jz5

/** Invoice changes of the email to send it to. */
interface wy5 : jz5

/** The invoice screen's initial changes. */
interface yy5 : jz5

/** Invoice changes of the coin search. */
interface hz5 : jz5

/** The coin and coin-search changes under the names WalletComposables' reducers take them by. */
typealias ChangeCoinState = ty5
typealias SearchState = hz5

/** The invoice's coin search opened (empty), closed on the whole list, and cleared (reduceInvoiceSearchState). */
object SearchEmpty : hz5 {
    override fun a(viewState: InvoiceState) = reduceInvoiceSearchState(this, viewState)
}

object SearchAll : hz5 {
    override fun a(viewState: InvoiceState) = reduceInvoiceSearchState(this, viewState)
}

object SearchClear : hz5 {
    override fun a(viewState: InvoiceState) = reduceInvoiceSearchState(this, viewState)
}

/** One-off events of the invoice screen (sharing the PDF), which the preview reads as invoice events. */
interface tz5 : InvoiceEvent
