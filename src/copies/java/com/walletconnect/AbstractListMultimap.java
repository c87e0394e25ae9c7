/*
 * Maps each key to an ArrayList of values and keeps in size a running count of all values across
 * every key. put creates a key's list only when the key gets its first value, and clear empties
 * each list before dropping the map, so size goes back to zero.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractListMultimap extends AbstractMapView implements Serializable {
    public transient int size;
    public transient final Map map;

    public AbstractListMultimap(BackingMap backingMap) {
        // Only an empty backing map is accepted, so the initial size of zero matches the contents.
        if (!backingMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = backingMap;
    }

    public final void clear() {
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        this.size = 0;
    }

    public final boolean put(Object k, Long obj) {
        Map map = this.map;
        Collection collection = (Collection) map.get(k);
        if (collection == null) {
            // Initial capacity 3; e.g. the first put for key k stores [obj] and raises size from 0
            // to 1.
            ArrayList arrayList = new ArrayList(3);
            if (!arrayList.add(obj)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.size++;
            map.put(k, arrayList);
            return true;
        } else if (collection.add(obj)) {
            this.size++;
            return true;
        } else {
            return false;
        }
    }
}
