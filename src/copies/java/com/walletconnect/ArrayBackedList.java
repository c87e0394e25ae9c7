/*
 * Fixed-size read-only list whose elements are read from a shared array, two slots apart per
 * index.
 */
package com.walletconnect;

public final class ArrayBackedList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArrayBackedList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, length);
        // Index i reads slot 2 * i + offset, so with offset 1, index 2 reads elements[5]. The size
        // check runs first, so only indices below length are accepted. getClass() throws
        // NullPointerException on a null slot instead of returning null.
        int position = (i + i) + this.offset;
        Object obj = this.elements[position];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return length;
    }
}
