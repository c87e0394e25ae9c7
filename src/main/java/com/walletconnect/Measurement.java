/*
 * Holds one int value given at construction.
 */
package com.walletconnect;

public final class Measurement {
    public final int value;

    public Measurement(int i, int i2) {
        this.value = i;
    }
}
