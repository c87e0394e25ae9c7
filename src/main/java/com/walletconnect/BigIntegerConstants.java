/*
 * Exposes the int ZERO, set to 0 in a static block that also calls BigInteger.valueOf.
 */
package com.walletconnect;

import java.math.BigInteger;

public abstract class BigIntegerConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        BigInteger.valueOf(0L);
        BigInteger.valueOf(1L);
        BigInteger.valueOf(2L);
        BigInteger.valueOf(4L);
    }
}
