/*
 * Every instance equals every other instance, and all share one constant hash code.
 */
package com.walletconnect;

public final class SentinelValue implements SpecialValue {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SentinelValue;
    }

    @Override
    public final int hashCode() {
        return -8;
    }
}
