/*
 * Exposes nq8.B as DEFAULT_MODE, assigned once in the static initializer, beside a singleton
 * instance.
 */
package com.walletconnect;

public final class DefaultsHolder {
    public static final nq8 DEFAULT_MODE;
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    static {
        DEFAULT_MODE = nq8.B;
    }
}
