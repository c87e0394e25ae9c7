/*
 * Holds a value that starts as the UNINITIALIZED sentinel. If a value is present, addWaiter hands
 * it to the callback at once; otherwise it chains the callback onto waiters under the object lock.
 */
package com.walletconnect;

public final class LazyValueHolder implements ValueProvider, ValueSupplier {
    public static final FunctionalDispatcher UNINITIALIZED_FACTORY = new FunctionalDispatcher(7);
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue(1);
    public ComponentFilter waiters;
    /**
     * Volatile so the lock-free first check in addWaiter sees a value published by another thread.
     */
    public volatile ValueProvider value;

    public LazyValueHolder(FunctionalDispatcher functionalDispatcher, ValueProvider valueProvider) {
        this.waiters = functionalDispatcher;
        this.value = valueProvider;
    }

    public final void addWaiter(ComponentFilter componentFilter) {
        ValueProvider current = this.value;
        UninitializedValue uninitializedValue = UNINITIALIZED;
        if (current != uninitializedValue) {
            componentFilter.accept(current);
            return;
        }
        ValueProvider latest;
        ValueProvider ready;
        synchronized (this) {
            latest = this.value;
            // Rechecked under the lock, because the value may have been set since the first read.
            if (latest != uninitializedValue) {
                ready = latest;
            } else {
                ComponentFilter previous = this.waiters;
                this.waiters = new MultiTaskAction(12, previous, componentFilter);
                ready = null;
            }
        }
        if (ready != null) {
            // Runs after the lock is released.
            componentFilter.accept(latest);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
