/*
 * A view over a contiguous range of another ImmutableListBase that copies nothing. Indices are
 * shifted by offset and bounded by length. The start index, end index and backing array all come
 * from the source.
 */
package com.walletconnect;

public final class SubListView extends ImmutableListBase {
    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase source;

    public SubListView(ImmutableListBase immutableListBase, int i, int i2) {
        this.source = immutableListBase;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's length, not the source's size. Example: with
        // offset 2 and length 3, get(1) returns source.get(3), and get(3) fails.
        Checks.checkIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int getEndIndex() {
        return this.source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.source.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] toArrayInternal() {
        // Returns the whole source array, so callers must use getStartIndex and getEndIndex to
        // find this view's slice.
        return this.source.toArrayInternal();
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        Checks.checkRange(i, i2, this.length);
        ImmutableListBase immutableListBase = this.source;
        int i3 = this.offset;
        // Bounds are shifted and taken from the source instead of wrapping this view. For example,
        // with offset 2, subList(1, 3) becomes source.subList(3, 5).
        return immutableListBase.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
