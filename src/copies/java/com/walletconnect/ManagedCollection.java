/*
 * Presents the values stored under one key of a MapBackedMultimap as a live Collection. Most
 * operations first call refreshDelegate, either directly or through size(), and every successful
 * write adjusts the owner's running element count. The key's map entry is added when the
 * collection goes from empty to non-empty and removed when it becomes empty again. A view with a
 * parent forwards map registration and refreshing to its root, and it throws if the parent's
 * backing collection has been swapped since the view was made.
 */
package com.walletconnect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class ManagedCollection extends AbstractCollection {
    public final Object key;
    /**
     * Replaced by refreshDelegate when this root view is empty and the owner map already holds a
     * collection for the key.
     */
    public Collection delegate;
    public final ManagedCollection parent;
    /**
     * Snapshot of the parent's delegate taken at construction. refreshDelegate compares against it
     * to detect a swap.
     */
    public final Collection parentDelegate;
    public final MapBackedMultimap owner;

    public ManagedCollection(MapBackedMultimap owner, Object key, Collection delegate, ManagedCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    @Override
    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness is read before adding because an empty collection has no map entry, so the
        // first successful add must register it.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            MapBackedMultimap multimap = this.owner;
            multimap.size++;
            if (isEmpty) {
                putIntoMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            int size2 = this.delegate.size();
            MapBackedMultimap multimap = this.owner;
            // Adds the actual growth, not the input size. For example, a set holding 1 element
            // that is given 3 values, 1 of them already present, ends with 3 elements, so the
            // owner count rises by 2.
            multimap.size = (size2 - size) + multimap.size;
            if (size == 0) {
                putIntoMap();
            }
        }
        return addAll;
    }

    /**
     * Only the root view writes to the map, storing its own delegate under its key. Child views
     * pass the call upward.
     */
    final void putIntoMap() {
        ManagedCollection managedCollection = this.parent;
        if (managedCollection != null) {
            managedCollection.putIntoMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final void clear() {
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        MapBackedMultimap multimap = this.owner;
        multimap.size -= size;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            refreshDelegate();
            return this.delegate.equals(obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new ManagedCollectionIterator(this);
    }

    final void refreshDelegate() {
        ManagedCollection managedCollection = this.parent;
        if (managedCollection != null) {
            managedCollection.refreshDelegate();
            // A different delegate means the parent's collection was replaced after this view was
            // created, so continuing would act on stale data.
            if (this.parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.owner.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    final void removeIfEmpty() {
        ManagedCollection managedCollection = this.parent;
        if (managedCollection != null) {
            managedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            MapBackedMultimap multimap = this.owner;
            multimap.size--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            int size2 = this.delegate.size();
            MapBackedMultimap multimap = this.owner;
            // Here size2 - size is zero or negative: going from 5 to 3 elements lowers the owner
            // count by 2.
            multimap.size = (size2 - size) + multimap.size;
            removeIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // getClass forces a NullPointerException on a null argument before anything changes.
        // Unlike removeAll, an empty argument is not short-circuited, and retaining against it
        // removes every element.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size();
            MapBackedMultimap multimap = this.owner;
            multimap.size = (size2 - size) + multimap.size;
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }
}
