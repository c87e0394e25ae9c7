/*
 * Base class with a mutable layout weight, 0 unless one is given, and a tag that starts null.
 */
package com.walletconnect;

public abstract class MutableLayoutParams {
    public float weight;
    public Object tag;

    public MutableLayoutParams() {
        this.weight = 0.0f;
        this.tag = null;
    }

    public MutableLayoutParams(float f) {
        this.tag = null;
        this.weight = f;
    }
}
