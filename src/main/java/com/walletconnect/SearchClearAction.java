/*
 * Stateless singleton reducer step that hands reduce to SendStateReducers. Every instance equals
 * every other and they all share one fixed hash, so it acts as a value with the fixed name
 * SearchClear in toString.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState;

public final class SearchClearAction implements SendStateReducer {
    public static final SearchClearAction INSTANCE = new SearchClearAction();

    @Override
    public final SendState reduce(SendState sendState) {
        return SendStateReducers.reduce(this, sendState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchClearAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1970673432;
    }

    @Override
    public final String toString() {
        return "SearchClear";
    }
}
