/*
 * Sets or clears the invoice PDF file: a copies the state with file replaced, so a null file
 * stores null.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.jz5
import java.io.File

data class `InvoicePartialState$PDFFile$ChangeFile`(
    val file: File?,
) : jz5 {
    override fun a(viewState: InvoiceState): InvoiceState {
        return viewState.copy(file = file)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeFile(file=$file)"
}
