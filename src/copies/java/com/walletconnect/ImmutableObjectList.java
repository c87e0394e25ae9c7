/*
 * Fixed-size list over the first length slots of an object array, with an offset of always 0, so
 * callers can use the backing array directly for bulk copies.
 */
package com.walletconnect;

public final class ImmutableObjectList extends ImmutableCollectionBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is stored as given, not copied; length may be smaller than the array, and slots
     * past it are ignored.
     */
    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object get(int i) {
        MappingUtils.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass() throws NullPointerException on a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] getArray() {
        return this.elements;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        // Copies length elements to the target starting at index i and returns the next free
        // index, e.g. length 3 at i=2 returns 5.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
