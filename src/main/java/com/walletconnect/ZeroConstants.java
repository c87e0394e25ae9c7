/*
 * Holds one integer constant, which a static initializer sets to zero.
 */
package com.walletconnect;

public abstract class ZeroConstants {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
}
