/*
 * Holds a shared pib built from tn5.M. Its helper combines an accumulator gn7 with an op5 of mode
 * 0, which wraps the element and source, through gue.m.
 */
package com.walletconnect;

public abstract class pp5 {
    public static final pib a = new pib(tn5.M);

    public static final gn7 a(gn7 accumulator, vt5 source, mp5 element) {
        return gue.m(accumulator, new op5(0, element, source));
    }
}
