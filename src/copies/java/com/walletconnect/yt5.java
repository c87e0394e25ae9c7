/*
 * Holds a pib built from tn5.Q0 and a value from x3f.g(48, 48).
 */
package com.walletconnect;

public abstract class yt5 {
    public static final pib a;
    public static final long b;

    static {
        tn5 source = tn5.Q0;
        a = new pib(source);
        float size = 48;
        b = x3f.g(size, size);
    }
}
