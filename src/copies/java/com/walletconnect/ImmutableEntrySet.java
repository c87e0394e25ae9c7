/*
 * Set of a map's entries, backed by an array and a count. Iteration and array copying go through a
 * list view that is built on first use and cached in the inherited view field. Membership is
 * checked against the map, not the array.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    public final transient int entryCount;

    public ImmutableEntrySet(ImmutableMapBase immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.entryCount = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Builds the EntryListView once and stores it, so later calls here and in iterator reuse
        // it.
        ImmutableListBase immutableListBase = this.view;
        if (immutableListBase == null) {
            immutableListBase = new EntryListView(this);
            this.view = immutableListBase;
        }
        return immutableListBase.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so an entry with a null value is never reported as contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase immutableListBase = this.view;
        if (immutableListBase == null) {
            immutableListBase = new EntryListView(this);
            this.view = immutableListBase;
        }
        return immutableListBase.listIterator(0);
    }

    @Override
    public final int size() {
        // Returns the stored count, not the length of the entries array.
        return this.entryCount;
    }

}
