/*
 * Stateless singleton search mode whose plus delegates to SearchStateReducer; every UnknownMode is
 * equal, hashes to a fixed constant and prints as Unknown.
 */
package com.walletconnect;

public final class UnknownMode implements SearchMode {
    public static final UnknownMode INSTANCE = new UnknownMode();

    @Override // com.walletconnect.SearchMode
    public final SearchState plus(SearchState state) {
        return SearchStateReducer.reduceSearchState(this, state);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownMode);
    }

    public final int hashCode() {
        return 1615072391;
    }

    public final String toString() {
        return "Unknown";
    }
}
