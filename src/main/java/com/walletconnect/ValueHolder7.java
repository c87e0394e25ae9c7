/*
 * Reads and writes one untyped value through a getter and setter pair.
 */
package com.walletconnect;

public interface ValueHolder7 {
    Object getValue();

    void setValue(Object obj);
}
