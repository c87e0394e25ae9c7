/*
 * Growable Object array store that starts with four slots and tracks a size count. A dirty flag
 * makes the next ensureCapacity call replace elements with a copy, even when there is already
 * enough room. The static newCapacity applies the same growth arithmetic but asserts against a
 * negative requested size.
 */
package com.walletconnect;

import java.util.Arrays;

public abstract class ObjectArrayBuffer {
    public Object[] elements;
    public int size;
    public final int kind;
    public boolean dirty;

    // Grows by about 1.5x (or to the next power of two if that is not enough); a shared array is copied.
    public final void ensureCapacity(int i) {
        int length;
        switch (this.kind) {
            case 0:
                Object[] objArr = this.elements;
                int length2 = objArr.length;
                if (length2 < i) {
                    // Example: length 4 needing 5 grows to 4+2+1=7; needing 20, 7 is too small, so
                    // highestOneBit(19)<<1 gives 32.
                    length = length2 + (length2 >> 1) + 1;
                    if (length < i) {
                        length = Integer.highestOneBit(i - 1) << 1;
                    }
                    // Both formulas can overflow to a negative int near the top of the range,
                    // which is clamped to Integer.MAX_VALUE.
                    if (length < 0) {
                        length = Integer.MAX_VALUE;
                    }
                    this.elements = Arrays.copyOf(objArr, length);
                } else {
                    if (!this.dirty) {
                        return;
                    }
                    this.elements = (Object[]) objArr.clone();
                }
                // A fresh array was just assigned, so the flag is cleared and the next call with
                // enough room returns at once; size is never changed here.
                this.dirty = false;
                return;
            default:
                Object[] objArr2 = this.elements;
                int length3 = objArr2.length;
                if (length3 < i) {
                    length = length3 + (length3 >> 1) + 1;
                    if (length < i) {
                        length = Integer.highestOneBit(i - 1) << 1;
                    }
                    if (length < 0) {
                        length = Integer.MAX_VALUE;
                    }
                    this.elements = Arrays.copyOf(objArr2, length);
                } else {
                    if (!this.dirty) {
                        return;
                    }
                    this.elements = (Object[]) objArr2.clone();
                }
                this.dirty = false;
                return;
        }
    }

    /**
     * Every kind starts with an empty four-slot array; kind 3 also runs a nonnegative check on
     * that capacity, which 4 always passes.
     */
    public ObjectArrayBuffer(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.elements = new Object[4];
                this.size = 0;
                return;
            case 2:
                this.elements = new Object[4];
                this.size = 0;
                return;
            case 3:
                CollectionChecks.checkNonnegative(4, "initialCapacity");
                this.elements = new Object[4];
                this.size = 0;
                return;
            default:
                this.elements = new Object[4];
                this.size = 0;
                return;
        }
    }

    /**
     * i is the current capacity and i2 the required one; a negative i2 means the required count
     * overflowed and raises AssertionError. Unlike ensureCapacity, this returns a grown size even
     * when i already reaches i2.
     */
    public static int newCapacity(int i, int i2) {
        if (i2 >= 0) {
            int i3 = i + (i >> 1) + 1;
            if (i3 < i2) {
                i3 = Integer.highestOneBit(i2 - 1) << 1;
            }
            return i3 < 0 ? Integer.MAX_VALUE : i3;
        }
        throw new AssertionError("cannot store more than MAX_VALUE elements");
    }
}
