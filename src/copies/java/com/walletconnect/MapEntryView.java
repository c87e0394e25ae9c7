/*
 * Read-only list view over an ImmutableEntryStore that presents each stored key and value pair as
 * an immutable map entry.
 */
package com.walletconnect;

import java.util.AbstractMap;

public final class MapEntryView extends ImmutableListBase {
    public final ImmutableEntryStore map;

    public MapEntryView(ImmutableEntryStore immutableEntryStore) {
        this.map = immutableEntryStore;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntryStore immutableEntryStore = this.map;
        IndexChecks.checkIndexInBounds(i, immutableEntryStore.entryCount);
        // Keys and values are stored interleaved.
        Object obj = immutableEntryStore.entries[i * 2];
        // getClass throws NullPointerException when the key or value slot is null, so no entry
        // with a null part is returned; index 1 reads slots 2 and 3.
        obj.getClass();
        Object obj2 = immutableEntryStore.entries[(i * 2) + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
