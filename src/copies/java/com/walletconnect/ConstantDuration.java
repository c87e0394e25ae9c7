/*
 * Supplies the same delay in milliseconds on every call, whatever attempt number is passed to
 * duration.
 */
package com.walletconnect;

public final class ConstantDuration implements DurationSource {
    public final long durationMillis;

    public ConstantDuration(long j) {
        this.durationMillis = j;
        // Zero and negative values are rejected here.
        if (!(j > 0)) {
            throw new IllegalArgumentException(("durationMillis, " + j + ", must be positive").toString());
        }
    }

    @Override
    public final long duration(int i) {
        return this.durationMillis;
    }
}
