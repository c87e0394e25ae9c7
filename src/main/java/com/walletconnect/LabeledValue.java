/*
 * Base value that stores one string and returns it unchanged from toString.
 */
package com.walletconnect;

public abstract class LabeledValue extends ValueBase {
    public final String value;

    public LabeledValue(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
