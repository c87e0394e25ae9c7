/*
 * Iterates a flat array of consecutive two-slot pairs, moving the inherited index forward by two
 * on each next call; mode decides what each step returns.
 */
package com.walletconnect;

public final class ArrayMapIterator extends ReadOnlyArrayIterator {
    public final int mode;

    public ArrayMapIterator(int mode) {
        super();
        this.mode = mode;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i;
        // Mode 0 wraps both slots in an ArrayMapEntry, mode 1 returns the first slot, and any
        // other mode returns the second; starting from index 4, slots 4 and 5 are read and index
        // becomes 6.
        switch (this.mode) {
            case 0:
                i = this.index + 2;
                this.index = i;
                Object[] array = this.array;
                return new ArrayMapEntry(array[i - 2], array[i - 1]);
            case 1:
                i = this.index + 2;
                this.index = i;
                return this.array[i - 2];
            default:
                i = this.index + 2;
                this.index = i;
                return this.array[i - 1];
        }
    }
}
