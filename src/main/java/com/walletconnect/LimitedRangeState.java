package com.walletconnect;

/**
 * Extends RangeBase with a mutable count that starts at 0 and a fixed handler, passing both bounds
 * to the superclass.
 */
public final class LimitedRangeState extends RangeBase {
    public int count;
    public final RangeCallback handler;

    public LimitedRangeState(final int first, final int second, final RangeCallback handler) {
        super(first, second);
        this.handler = handler;
    }
}
