package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState;

public interface InvoiceReducer {
    /** The invoice state after this change; events that only signal the screen leave it as it is. */
    default InvoiceState reduce(InvoiceState viewState) {
        return viewState;
    }
}
