/*
 * Iterates over an array up to size, starting from an empty buffer; remove always throws because
 * the collection is read-only.
 */
package com.walletconnect;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, IterableMarker {
    public int size;
    public int index;
    public Object[] array;

    public ReadOnlyArrayIterator() {
        ArrayNode emptyNode = ArrayNode.EMPTY;
        this.array = ArrayNode.EMPTY.buffer;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Iteration ends once index reaches size.
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
