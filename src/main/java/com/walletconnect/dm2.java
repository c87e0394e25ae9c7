/*
 * Wrapper around a cm2 whose string form is the delegate's toString.
 */
package com.walletconnect;

public final class dm2 {
    public final cm2 delegate;

    public dm2(cm2 delegate) {
        this.delegate = delegate;
    }

    public final String toString() {
        return this.delegate.toString();
    }
}
