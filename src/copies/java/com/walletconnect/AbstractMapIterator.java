/*
 * Walks a TrackedMap's entries while holding one entry in advance, so hasNext only tests the
 * prefetched entry. The constructor records the map's modCount and prefetches. advance moves
 * nextEntry into lastReturned and pulls the next entry, or null at the end. remove deletes
 * lastReturned through the map, not through the entries iterator.
 */
package com.walletconnect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractMapIterator {
    public Map.Entry lastReturned;
    public Map.Entry nextEntry;
    public final TrackedMap map;
    public final Iterator entries;
    public int expectedModCount;

    public AbstractMapIterator(TrackedMap map, Iterator entries) {
        this.map = map;
        this.entries = entries;
        this.expectedModCount = map.state().modCount;
        // Prefetches here so hasNext is correct before any advance.
        advance();
    }

    public final void advance() {
        this.lastReturned = this.nextEntry;
        Iterator it = this.entries;
        this.nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    public final void remove() {
        TrackedMap map = this.map;
        if (map.state().modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.lastReturned;
        if (entry == null) {
            throw new IllegalStateException();
        }
        map.remove(entry.getKey());
        this.lastReturned = null;
        // Re-reads modCount after the removal so this iterator's own change does not fail the
        // check on its next remove.
        this.expectedModCount = map.state().modCount;
    }
}
