/*
 * Exchange action carrying one show flag, with value equality on that flag.
 */
package com.walletconnect;

public final class ShowExchangeSelector implements ExchangeAction {
    public final boolean show;

    public ShowExchangeSelector(boolean z) {
        this.show = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowExchangeSelector) && this.show == ((ShowExchangeSelector) obj).show;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal
        // objects share a hash.
        return this.show ? 1231 : 1237;
    }

    public final String toString() {
        return StringBuilderUtils2.buildString(new StringBuilder("ShowExchangeSelector(show="), this.show, ")");
    }
}
