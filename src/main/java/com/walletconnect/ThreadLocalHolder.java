/*
 * Exposes a constant INDEX, fixed at 0 when the class is initialised.
 */
package com.walletconnect;

public abstract class ThreadLocalHolder {
    public static final int INDEX;

    static {
        INDEX = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
