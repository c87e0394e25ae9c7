/*
 * Stateless singleton action that reduces a receive state by handing itself to
 * ReceiveActionReducer. Any instance equals any other, which matches its fixed hash and constant
 * text.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState;

public final class SearchCloseAction implements ExtendedMarker {
    public static final SearchCloseAction INSTANCE = new SearchCloseAction();

    @Override
    public final ReceiveState reduce(ReceiveState searchState) {
        return ReceiveActionReducer.reduce(this, searchState);
    }

    @Override
    public final boolean equals(Object otherVal) {
        if (this == otherVal) {
            return true;
        }
        // Equality depends only on the class, so every SearchCloseAction instance compares equal.
        if (otherVal instanceof SearchCloseAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with class-wide equality.
        return -43710887;
    }

    @Override
    public final String toString() {
        return "SearchClose";
    }
}
