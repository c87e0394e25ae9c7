/*
 * Holds one int constant, assigned zero in the static initializer.
 */
package com.walletconnect;

public abstract class DefaultConstants2 {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
