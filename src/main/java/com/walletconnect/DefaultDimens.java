/*
 * Holds a shared elevation value of 16, a float set from an int literal.
 */
package com.walletconnect;

public abstract class DefaultDimens {
    public static final float defaultElevation = 16;

}
