/*
 * Holds a single integer constant, set to 0 when the class is initialised.
 */
package com.walletconnect;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
