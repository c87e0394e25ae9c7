/*
 * A stateless singleton that stands for the swap variant of invoice state changes; reduce passes
 * itself and the current state to LogUtilsKt.reduce. Any instance of this class equals any other
 * and all share a fixed hash code, so a separately created instance still matches INSTANCE.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState;

public final class SwapInvoiceTransform implements InvoicePartialState, InvoiceReducer {
    public static final SwapInvoiceTransform INSTANCE = new SwapInvoiceTransform();

    @Override
    public final InvoiceState reduce(InvoiceState invoiceState) {
        return LogUtilsKt.reduce(this, invoiceState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SwapInvoiceTransform) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -807871645;
    }

    @Override
    public final String toString() {
        return "Swap";
    }
}
