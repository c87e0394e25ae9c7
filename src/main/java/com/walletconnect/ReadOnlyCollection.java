/*
 * Collection backed by a LinkedHashSet, so elements keep their insertion order and duplicates are
 * dropped. add, remove, clear, removeAll and retainAll change the backing set, while addAll and
 * removeIf throw UnsupportedOperationException. Queries and iteration go straight to the set.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public final class ReadOnlyCollection implements Collection, IterableMarker {

    public final Set elements;

    public ReadOnlyCollection() {
        // LinkedHashSet allows a single null element, so null can be added once.
        this.elements = new LinkedHashSet();
    }

    @Override
    public final boolean add(Object obj) {
        // Returns false when the element is already present, because the set ignores duplicates.
        return this.elements.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Elements have to be added one at a time through add; the bulk form always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.elements.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.elements.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.elements.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.elements.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.elements.removeAll(collection);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.elements.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final Object[] toArray() {
        // Both array forms pass this collection to CollectionArrays, so the array follows the
        // set's insertion order.
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toArray(this, objArr);
    }

}
