/*
 * A read-only, fixed-size set of a map's entries, with the count given at construction. Membership
 * is checked by looking the key up in the map. Iteration and array copying both go through the
 * list view built by createAsList.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMapBase immutableMapBase, Object[] objArr, int i) {
        this.map = immutableMapBase;
        this.entries = objArr;
        // The constructor always sets offset to 0; only the array and the size come from the
        // caller.
        this.offset = 0;
        this.size = i;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only when its value is non-null and equals map.get(key). For example,
        // (k, v) matches when the map maps k to v, (k, null) never matches, and any object that is
        // not a Map.Entry returns false.
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                z = true;
            }
        }
        return z;
    }

    public final ImmutableListIterator entryListIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return asList().copyIntoArray(objArr);
    }

    @Override
    public final boolean isPartialView() {
        // Returns true unconditionally.
        return true;
    }
}
