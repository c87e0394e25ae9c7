/*
 * Stateless singleton DialogAction whose toString is "Confirm". Any ConfirmAction equals any other
 * and all share one fixed hash code, so instances are interchangeable as keys.
 */
package com.walletconnect;

public final class ConfirmAction extends DialogAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    @Override
    public final String toString() {
        return "Confirm";
    }

    @Override
    public final int hashCode() {
        return 853345905;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmAction)) return false;
        return true;
    }
}
