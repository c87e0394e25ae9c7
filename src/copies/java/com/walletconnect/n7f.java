package com.walletconnect;

public final class n7f extends ImmutableList2 {
    public final transient Object[] array;
    public final transient int length;
    public final transient int offset;

    public n7f(int offset, int length, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The bounds check uses length, not the array size. For example, index 2 with offset 1
        // reads slot 5.
        WalletUtils2.checkIndexInBounds(index, this.length);
        // the backing array holds pairs; this list reads one slot of each pair
        Object element = this.array[index + index + this.offset];
        // getClass() throws NullPointerException on a null slot, so null is never returned.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
