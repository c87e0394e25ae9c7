/*
 * Immutable view of a contiguous range of another ImmutableList. Indices are shifted by offset and
 * bounded by length, and the view reports the wrapped list's internal array along with absolute
 * start and end offsets into it.
 */
package com.walletconnect;

public final class OffsetSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList wrapped;

    @Override // com.walletconnect.ImmutableList
    public final Object get(int i) {
        // Bounds are checked against this view's length, not the wrapped list's, so get(length)
        // throws even if the wrapped list has more elements.
        WalletUiUtils.checkElementIndex(i, this.length);
        return this.wrapped.get(i + this.offset);
    }

    @Override // com.walletconnect.ImmutableList, java.util.List
    public final ImmutableList subList(int i, int i2) {
        WalletUiUtils.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.wrapped;
        int i3 = this.offset;
        // Example: subList(1,3) on a view at offset 5 asks the wrapped list for 6..8, so the new
        // view wraps the original list rather than this view.
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override // com.walletconnect.ImmutableList, java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // com.walletconnect.ImmutableList
    public final int getEndOffset() {
        // Offsets are absolute in the shared array: the wrapped list's start plus this offset, and
        // the end adds length.
        return this.wrapped.getStartOffset() + this.offset + this.length;
    }

    @Override // com.walletconnect.ImmutableList
    public final int getStartOffset() {
        return this.wrapped.getStartOffset() + this.offset;
    }

    @Override // com.walletconnect.ImmutableList
    public final boolean isPartialView() {
        return true;
    }

    @Override // com.walletconnect.ImmutableList
    public final Object[] internalArray() {
        return this.wrapped.internalArray();
    }

    public OffsetSubList(ImmutableList immutableList, int i, int i2) {
        this.wrapped = immutableList;
        this.offset = i;
        this.length = i2;
    }
}
