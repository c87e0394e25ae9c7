/*
 * A List view over a ProtoList that forwards reads and size to the delegate and refuses writes. It
 * keeps the delegate itself, so later changes to it show through. Its iterators are built over
 * this view.
 */
package com.walletconnect;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList implements RandomAccess, ProtoList {
    public final ProtoList delegate;

    public ReadOnlyList(ProtoList protoList) {
        this.delegate = protoList;
    }

    @Override // com.walletconnect.ProtoList
    public final void rejectMutation(ByteSequence value) {
        // Always throws. The inherited AbstractList add, set and remove also throw
        // UnsupportedOperationException, since they are not overridden.
        throw new UnsupportedOperationException();
    }

    @Override // com.walletconnect.ProtoList
    public final ProtoList asReadOnly() {
        // Already read-only, so no new wrapper is made.
        return this;
    }

    @Override // com.walletconnect.ProtoList
    public final List toList() {
        return this.delegate.toList();
    }

    @Override // com.walletconnect.ProtoList
    public final Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override // com.walletconnect.ProtoList, java.util.List
    public final Object get(int index) {
        // Requires the delegate to be a BackingStringList; any other ProtoList makes get throw
        // ClassCastException.
        return ((BackingStringList) this.delegate).get(index);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.delegate.size();
    }
}
