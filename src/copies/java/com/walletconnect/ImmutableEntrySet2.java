/*
 * Presents the entries of an ImmutableMap2 as a set. Membership is answered by a lookup in the
 * map, while iteration and array copying go through a MapEntryView over this set, built on first
 * use and cached in asList.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet2 extends ImmutableSet2 {
    public final transient ImmutableMap2 map;
    public final transient Object[] entries;
    /**
     * size reports this count, not entries.length.
     */
    public final transient int entryCount;

    public ImmutableEntrySet2(ImmutableMap2 map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] out) {
        ImmutableList2 entryList = this.asList;
        ImmutableList2 entryListCompose = entryList;
        // The view is built once; later calls here and in iterator reuse the cached asList.
        if (entryList == null) {
            entryListCompose = new MapEntryView(this);
            this.asList = entryListCompose;
        }

        return entryListCompose.copyIntoArray(out);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so (k, null) is never contained, even if the map lacks k.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList2 entryList = this.asList;
        ImmutableList2 entryListCompose = entryList;
        if (entryList == null) {
            entryListCompose = new MapEntryView(this);
            this.asList = entryListCompose;
        }

        return entryListCompose.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
