package com.walletconnect;

public abstract class IntArrays {
    public static final int[] EMPTY;

    static {
        // The created buffer is not kept; EMPTY is a shared zero-length array.
        new IntListBuffer();
        EMPTY = new int[0];
    }

    /** The values of a list of Integers, in order. */
    public static int[] toIntArray(java.util.List<?> values) {
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Integer) values.get(i)).intValue();
        }
        return result;
    }
}
