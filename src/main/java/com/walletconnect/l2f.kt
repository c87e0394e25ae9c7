package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

/** The invoice amount reductions, as the amount changes call them: LogUtils' [reduce]. */
object l2f {

    /** The amount typed in coins or in the price's currency, or a corrected amount text. */
    fun e(change: InvoicePartialState, state: InvoiceState): InvoiceState = reduce(change, state)

    /** An invoice can go on once it has a title, a due date and an amount above zero. */
    fun isValidInvoice(title: String, dueDate: String, amount: String): Boolean =
        title.isNotBlank() && dueDate.isNotBlank() && (DecimalParser.parseDecimal(amount)?.signum() ?: 0) > 0
}
