/*
 * Collection view of the values in a PushDataMap, which it uses as an IndexedMap. Lookups,
 * removals and clear write straight through to that map, and no state is kept here. Adding throws
 * UnsupportedOperationException.
 */
package com.walletconnect;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {
    public final PushDataMap map;

    public MapValuesCollection(PushDataMap pushDataMap) {
        this.map = pushDataMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    /**
     * Membership is found with the map's indexOf, and any negative result means the value is
     * absent.
     */
    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this.map, 1);
    }

    /**
     * Removes only the first entry whose value indexOf finds, and reports whether an entry was
     * removed.
     */
    @Override
    public final boolean remove(Object obj) {
        IndexedMap indexedMap = this.map;
        int indexOf = indexedMap.indexOf(obj);
        if (indexOf >= 0) {
            indexedMap.removeAt(indexOf);
            return true;
        }
        return false;
    }

    /**
     * After each removal the index and the bound both step back, so the same slot is checked
     * again. Example, if removeAt closes the gap: values [a, b, a] with {a} remove index 0,
     * recheck b at 0, then remove a at 1, leaving [b] and returning true.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        IndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(indexedMap.valueAt(i2))) {
                indexedMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    /**
     * Same loop as removeAll with the test negated; an empty argument contains nothing, so every
     * entry is removed.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(indexedMap.valueAt(i2))) {
                indexedMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    /**
     * A too-short array is replaced by a new one of the same component type and exact size. A
     * longer one gets null just after the last value; for example, length 5 with 3 values gets
     * null at index 3.
     */
    @Override
    public final Object[] toArray(Object[] tArr) {
        IndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        if (tArr.length < i) {
            tArr = (Object[]) Array.newInstance(tArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            tArr[i2] = indexedMap.valueAt(i2);
        }
        if (tArr.length > i) {
            tArr[i] = null;
        }
        return tArr;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = indexedMap.valueAt(i2);
        }
        return objArr;
    }
}
