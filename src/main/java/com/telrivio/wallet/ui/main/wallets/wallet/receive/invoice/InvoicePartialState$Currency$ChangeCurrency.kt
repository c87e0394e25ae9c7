/*
 * Changes the currency of the coin price: a builds a new qg8 from the given currency and the
 * existing coinPrice.e, and replaces only coinPrice in the state.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.jz5
import com.walletconnect.e
import com.walletconnect.qg8

data class `InvoicePartialState$Currency$ChangeCurrency`(
    val currency: String
) : jz5 {
    override fun a(viewState: InvoiceState): InvoiceState {
        return viewState.copy(coinPrice = qg8(currency, viewState.coinPrice.e))
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeCurrency(currency=$currency)"
}
