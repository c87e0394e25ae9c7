/*
 * Holds a fixed Float value, typed as Object, and a replaceable spec.
 */
package com.walletconnect;

public abstract class ValueHolder {
    public final Object value;
    public ValueSpec spec;

    public ValueHolder(Float value, ValueSpec spec) {
        this.value = value;
        this.spec = spec;
    }
}
