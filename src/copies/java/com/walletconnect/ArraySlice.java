/*
 * Exposes a fixed count of elements from a shared Object array as a kud list; the transient fields
 * are left out of default serialization.
 */
package com.walletconnect;

public final class ArraySlice extends kud {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ArraySlice(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        f6f.R(i, this.length);
        Object obj = this.elements[i + i + this.offset];
        // Throws NullPointerException if the looked-up slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
