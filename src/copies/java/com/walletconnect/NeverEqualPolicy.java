/*
 * A stateless ValuePolicy that reports no two values as equivalent, not even one object compared
 * with itself, so every comparison counts as a change; prepare does nothing.
 */
package com.walletconnect;

public final class NeverEqualPolicy implements ValuePolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public final void prepare() {
    }

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
