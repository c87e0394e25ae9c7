/*
 * Replaces only the ens field of the state through copy; the string is stored exactly as given,
 * including an empty one.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.jz5

data class `InvoicePartialState$ENS$ChangeENS`(
    val ens: String,
) : jz5 {
    override fun a(viewState: InvoiceState): InvoiceState {
        return viewState.copy(ens = ens)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeENS(ens=$ens)"
}
