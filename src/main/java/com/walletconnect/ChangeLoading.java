/*
 * An invoice state change carrying a loading flag; reduce hands this change and the current state
 * to u37.W and returns its result.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState;

public final class ChangeLoading implements InvoiceReducer, InvoicePartialState {
    public final boolean isLoading;

    public ChangeLoading(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final InvoiceState reduce(InvoiceState invoiceState) {
        return u37.W(this, invoiceState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeLoading)) {
            return false;
        }
        // Equality depends only on isLoading, so any two instances with the same flag are equal.
        return this.isLoading == ((ChangeLoading) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode constants, 1231 when loading and 1237 otherwise, so equal instances
        // hash alike.
        return this.isLoading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // Renders as ChangeLoading(isLoading=true) or ChangeLoading(isLoading=false).
        return StringBuilderUtils2.appendBoolean(new StringBuilder("ChangeLoading(isLoading="), this.isLoading, ")");
    }
}
