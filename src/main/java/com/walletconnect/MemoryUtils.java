/*
 * A static block sets ZERO to 0 and references libcore's Memory class.
 */
package com.walletconnect;

import libcore.io.Memory;

public abstract class MemoryUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
