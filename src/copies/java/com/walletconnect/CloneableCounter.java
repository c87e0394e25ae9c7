/*
 * Holds a counter's state: a fixed capacity, current and total counts, an optional value, and
 * open/closed flags. clone copies every field into a new instance, and the copy shares the same
 * value reference.
 */
package com.walletconnect;

import java.io.Serializable;

public final class CloneableCounter implements Serializable, Cloneable {
    public final int capacity;
    public CounterValue value;
    public int current;
    public int total;
    public boolean hasValue;
    public boolean closed;

    public CloneableCounter(int capacity) {
        this.capacity = capacity;
        this.hasValue = false;
        this.closed = false;
    }

    @Override
    public final CloneableCounter clone() {
        CloneableCounter cloneableCounter = new CloneableCounter(this.capacity);
        cloneableCounter.value = this.value;
        cloneableCounter.current = this.current;
        cloneableCounter.total = this.total;
        cloneableCounter.hasValue = this.hasValue;
        cloneableCounter.closed = this.closed;
        return cloneableCounter;
    }

    /**
     * Returns current only when a value is present and the counter isn't closed, otherwise
     * Integer.MAX_VALUE; for example, hasValue false with current 3 gives 2147483647.
     */
    public final int getEffectiveValue() {
        return (!this.hasValue || this.closed) ? Integer.MAX_VALUE : this.current;
    }
}
