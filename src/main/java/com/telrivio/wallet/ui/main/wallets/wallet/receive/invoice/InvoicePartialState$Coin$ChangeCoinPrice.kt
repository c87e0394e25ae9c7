package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.walletconnect.reduceInvoiceCoinState
import com.walletconnect.qg8
import com.walletconnect.ty5

data class `InvoicePartialState$Coin$ChangeCoinPrice`(
    val coinPrice: qg8<String, java.math.BigDecimal>
) : ty5 {
    override fun a(state: InvoiceState): InvoiceState {
        // Goes through reduceInvoiceCoinState, the same call ChangeCoin uses, with the whole event.
        return reduceInvoiceCoinState(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeCoinPrice(coinPrice=$coinPrice)"
}
