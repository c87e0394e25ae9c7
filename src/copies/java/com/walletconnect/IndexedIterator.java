/*
 * Walks a source with one position cursor that next advances by one. hasNext and next re-read the
 * source's length or size on every call, so the bound follows later changes. Kind 0 yields the
 * positions themselves and kind 1 yields one-character strings, both wrapped in new StringValue
 * objects, while other kinds pass IndexedSequence elements through. For a source holding "ab",
 * kind 0 gives "0" then "1", and kind 1 gives "a" then "b".
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the indices (kind 0) or the characters (kind 1) of a {@link StringValue},
 * or the elements of an {@link IndexedSequence} (any other kind).
 */
public final class IndexedIterator implements Iterator {
    public int position;
    /**
     * Fixed at construction; source must have the matching type, or the first call throws
     * ClassCastException.
     */
    public final int kind;

    public final Object source;
    public IndexedIterator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        boolean lessThanLength = false;
        switch (kind) {
            case 0:
                if (position >= ((StringValue) source).value.length()) {
                    break;
                }
                lessThanLength = true;
                break;
            case 1:
                if (position >= ((StringValue) source).value.length()) {
                    break;
                }
                lessThanLength = true;
                break;
            default:
                if (position >= ((IndexedSequence) source).size()) {
                    break;
                }
                lessThanLength = true;
                break;
        }
        return lessThanLength;
    }

    @Override
    public final Object next() {
        Object obj;
        int i = 0;
        switch (kind) {
            case 0:
                int length = ((StringValue) source).value.length();
                int i2 = this.position;
                // Past the end, next throws NoSuchElementException and leaves the position
                // unchanged.
                if (i2 >= length) {
                    throw new NoSuchElementException();
                }
                this.position = i2 + 1;
                String valueOf = String.valueOf(i2);
                obj = new StringValue(valueOf);
                return obj;
            case 1:
                int length2 = ((StringValue) source).value.length();
                int i3 = this.position;
                if (i3 >= length2) {
                    throw new NoSuchElementException();
                }
                this.position = i3 + 1;
                char valueOf2 = ((StringValue) source).value.charAt(i3);
                String valueOf3 = String.valueOf(valueOf2);
                obj = new StringValue(valueOf3);
                return obj;
            default:
                i = this.position;
                IndexedSequence sequence = (IndexedSequence) source;
                if (i < sequence.size()) {
                    obj = sequence.get(this.position++);
                    return obj;
                }
                // The message reports the position that was out of range.
                throw new NoSuchElementException("Out of bounds index: " + this.position);
        }
    }
}
