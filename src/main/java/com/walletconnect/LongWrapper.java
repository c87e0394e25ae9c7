/*
 * BaseValue holding a single long fixed at construction.
 */
package com.walletconnect;

public final class LongWrapper extends BaseValue {
    public final long value;

    public LongWrapper(long j) {
        this.value = j;
    }
}
