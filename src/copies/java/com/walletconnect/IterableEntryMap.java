/*
 * Stores key-value entries in a doubly linked list in insertion order and finds a key by scanning
 * from head. put appends only keys that are not already present. remove unlinks an entry after
 * notifying every iterator still registered. iterator records each iterator it returns as a weak
 * key, so iterators can be notified until they are garbage collected. equals, hashCode and
 * toString all walk the entries through that same iterator.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterableEntryMap implements Iterable {
    /**
     * Returns the first entry whose stored key equals the argument, or null if none does; the cost
     * grows with the number of entries.
     */
    public LinkedEntry findEntry(Object key) {
        LinkedEntry entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableEntryMap)) {
            return false;
        }
        IterableEntryMap map = (IterableEntryMap) obj;
        // Maps of different sizes are unequal before any entry is compared.
        if (size != map.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = map.iterator();
        // Both iterators advance in step, so the maps are equal only if each pair of entries
        // matches in order and both run out together; the same entries in a different order
        // compare unequal.
        while (true) {
            BaseEntryIterator first = (BaseEntryIterator) it;
            if (!first.hasNext()) {
                return !first.hasNext() && !((BaseEntryIterator) it2).hasNext();
            }
            BaseEntryIterator second = (BaseEntryIterator) it2;
            if (second.hasNext()) {
                Map.Entry entry = (Map.Entry) first.next();
                Object next = second.next();
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    return false;
                }
            } else {
                // The other map ran out of entries first.
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Entry hash codes are summed, so the result does not depend on order, and an empty map
        // hashes to 0.
        Iterator it = iterator();
        int hash = 0;
        while (true) {
            BaseEntryIterator entries = (BaseEntryIterator) it;
            if (!entries.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) entries.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        // Each call registers the new iterator as a weak key; remove later casts these keys to
        // RemovalObserver to notify them.
        EntryIterator entryIterator = new EntryIterator(head, tail, 0);
        iteratorListeners.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    public LinkedEntry head;
    public LinkedEntry tail;
    /**
     * Only the keys are read: they are the iterators returned by iterator, and each one drops out
     * once it is no longer referenced elsewhere.
     */
    public final WeakHashMap iteratorListeners = new WeakHashMap<>();
    /**
     * Number of linked entries, kept in step by put and remove.
     */
    public int size = 0;

    /**
     * An existing key keeps its old value: for example, put(a, 1) then put(a, 2) returns 1 and
     * leaves 1 stored. A new key is appended at tail, and null is returned.
     */
    public Object put(Object key, Object value) {
        LinkedEntry entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        LinkedEntry newEntry = new LinkedEntry(key, value);
        size++;
        LinkedEntry entry2 = tail;
        if (entry2 == null) {
            head = newEntry;
        } else {
            entry2.next = newEntry;
            newEntry.previous = entry2;
        }
        tail = newEntry;
        return null;
    }

    public Object remove(Object key) {
        LinkedEntry entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        WeakHashMap listeners = iteratorListeners;
        // Observers are notified while the entry's next and previous links are still set, because
        // those links are cleared only at the end of this method.
        if (!listeners.isEmpty()) {
            for (RemovalObserver observer : (Set<RemovalObserver>) listeners.keySet()) {
                observer.onRemove(entry);
            }
        }
        // A missing previous link means the entry was head, and a missing next link means it was
        // tail; removing the only entry sets both head and tail to null.
        LinkedEntry entry2 = entry.previous;
        LinkedEntry entry3 = entry.next;
        if (entry2 != null) {
            entry2.next = entry3;
        } else {
            head = entry3;
        }
        LinkedEntry entry4 = entry.next;
        if (entry4 != null) {
            entry4.previous = entry2;
        } else {
            tail = entry2;
        }
        // Clearing the removed entry's links stops it from pointing back into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    @Override
    public final String toString() {
        // Entries are joined by a comma and a space inside brackets, so an empty map prints [];
        // like every walk here, this also registers an iterator.
        StringBuilder builder = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            BaseEntryIterator entries = (BaseEntryIterator) it;
            if (!entries.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) entries.next()).toString());
            if (entries.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
