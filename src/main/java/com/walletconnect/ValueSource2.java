/*
 * Single-method interface whose provideValue returns an untyped Object.
 */
package com.walletconnect;

public interface ValueSource2 {
    Object provideValue();
}
