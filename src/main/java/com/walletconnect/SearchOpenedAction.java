/*
 * Stateless singleton action that is reduced into ReceiveState by TextFormatEscaper.reduce. Any
 * SearchOpenedAction equals it, its hash code is a fixed constant, and toString returns
 * SearchOpened.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState;

public final class SearchOpenedAction implements ExtendedMarker {
    public static final SearchOpenedAction INSTANCE = new SearchOpenedAction();

    @Override // com.walletconnect.ExtendedMarker
    public final ReceiveState reduce(ReceiveState receiveState) {
        return TextFormatEscaper.reduce(this, receiveState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so the type alone decides equality.
        return (obj instanceof SearchOpenedAction) && true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1008096216;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SearchOpened";
    }
}
