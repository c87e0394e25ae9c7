/*
 * Callable that wraps one side of a DualSource in a new ValueHolder on each call: index 0 selects
 * primary, and any other index, negative ones included, selects secondary.
 */
package com.walletconnect;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int index;
    public final DualSource source;

    public IndexedCallable(DualSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object call() {
        int index = this.index;
        DualSource source = this.source;
        switch (index) {
            case 0:
                return new ValueHolder(source.primary);
            default:
                return new ValueHolder(source.secondary);
        }
    }
}
