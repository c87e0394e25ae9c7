/*
 * An sq8 over the given k7c node, with eight new s7c instances as its m7c array.
 */
package com.walletconnect;

public final class pr8 extends sq8 {
    public pr8(k7c node) {
        super(node, new m7c[]{
                new s7c(), new s7c(), new s7c(), new s7c(),
                new s7c(), new s7c(), new s7c(), new s7c()
        });
    }
}
