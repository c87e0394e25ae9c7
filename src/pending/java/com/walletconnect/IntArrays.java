package com.walletconnect;

public abstract class IntArrays {
    public static final int[] EMPTY;

    static {
        // The created buffer is not kept; EMPTY is a shared zero-length array.
        new IntListBuffer();
        EMPTY = new int[0];
    }
}
