/*
 * Stateless AmountInputAction with one shared instance. Any CreateInvoiceAction equals any other,
 * the hash is a fixed constant and the text form is CreateInvoice.
 */
package com.walletconnect;

public final class CreateInvoiceAction extends AmountInputAction {
    public static final CreateInvoiceAction instance = new CreateInvoiceAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CreateInvoiceAction) && ((CreateInvoiceAction) obj) != null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 158200302;
    }

    @Override
    public final String toString() {
        return "CreateInvoice";
    }
}
