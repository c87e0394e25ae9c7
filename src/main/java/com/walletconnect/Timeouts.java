/*
 * Holds the constant ZERO, which the static initializer sets to 0.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {

    public static final int ZERO;

    static {
        ZERO = 0;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.toNanos(1L);
        unit.toNanos(5L);
    }
}
