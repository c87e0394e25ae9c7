/*
 * Stateless event with a shared INSTANCE; any two instances are equal, hash to the same fixed
 * value and print "NavigateToError".
 */
package com.walletconnect;

public final class NavigateToErrorAction implements InvoiceEvent {
    public static final NavigateToErrorAction INSTANCE = new NavigateToErrorAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToErrorAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which depends only on type.
        return 164809832;
    }

    @Override
    public String toString() {
        return "NavigateToError";
    }
}
