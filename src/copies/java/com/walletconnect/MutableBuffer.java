/*
 * Interface for a mutable, index-addressable buffer whose implementations offer stack-style
 * access, positional edits and bulk range operations.
 */
package com.walletconnect;

public interface MutableBuffer {
    Object peek();

    void insertAt(int i, Object obj);

    void push(Object obj);

    void clear();

    void flush();

    void copyRange(int i, int i2, int i3);

    void removeRange(int i, int i2);

    void reset();

    void setAt(int i, Object obj);

    void trim();
}
