/*
 * Wraps one PendingOperations: isEmpty checks its size for zero, and process forwards its
 * arguments unchanged.
 */
package com.walletconnect;

public final class ByteAccumulator {
    public final boolean isEmpty() {
        return this.accumulator.size == 0;
    }

    public final void process(MutableBuffer buffer, SlotData table, ChangeContext context) {
        this.accumulator.process(buffer, table, context);
    }

    public final PendingOperations accumulator = new PendingOperations();
}
