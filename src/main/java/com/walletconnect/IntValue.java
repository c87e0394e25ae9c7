package com.walletconnect;

/**
 * Mutable int holder. Its value stays public and writable after construction.
 */
public final class IntValue implements EmptyMarker4 {
    public IntValue(int i) {
        this.value = i;
    }

    // Any first argument other than 1 falls back to 0.
    public IntValue(int i, int i2) {
        this(i != 1 ? 0 : 1);
    }

    public int value;
}
