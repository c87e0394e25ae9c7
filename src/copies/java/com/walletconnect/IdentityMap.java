/*
 * Maps keys to values by object identity, keeping keys and values in parallel arrays sorted by
 * System.identityHashCode so that lookups are binary searches. indexOf finds a key or encodes
 * where it belongs, and get reads through it. put overwrites the value at a found index, or opens
 * a slot at the insertion point, doubling both arrays from 16 when they are full.
 */
package com.walletconnect;

public final class IdentityMap {
    public int size;

    public Object[] keys = new Object[16];
    public Object[] values = new Object[16];

    /**
     * Returns the key's index, or -(insertion point + 1) when it is absent, the form that put
     * decodes.
     */
    public final int indexOf(Object key) {
        int hashCode = System.identityHashCode(key);

        int low = 0;
        int high = size - 1;

        Object[] keys = this.keys;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object currentKey = keys[mid];

            int currentHashCode = System.identityHashCode(currentKey);
            if (currentHashCode < hashCode) {
                low = mid + 1;
            } else if (currentHashCode > hashCode) {
                high = mid - 1;
            } else {
                // Different objects can share an identity hash, so a hash match alone is not
                // enough, and the run of equal hashes around mid is searched.
                if (key == currentKey) {
                    return mid;
                }

                Object[] keysArray = this.keys;
                int localSize = size;

                // Scan the neighbours sharing the same identity hash code,
                // first below mid, then above it.

                for (int i = mid - 1; -1 < i; i--) {
                    currentKey = keysArray[i];
                    if (currentKey == key) {
                        return i;
                    }

                    currentHashCode = System.identityHashCode(currentKey);
                    if (currentHashCode != hashCode) {
                        // A different hash ends the run below mid, and the search continues above
                        // it.
                        break;
                    }
                }

                for (int i = mid + 1; i < localSize; i++) {
                    currentKey = keysArray[i];
                    if (currentKey == key) {
                        return i;
                    }

                    currentHashCode = System.identityHashCode(currentKey);
                    if (currentHashCode != hashCode) {
                        // The insertion point is the first slot past the run of equal hashes; e.g.
                        // hashes [10, 20, 20, 30], with an absent key of hash 20 hitting mid 1,
                        // yield -(3 + 1) = -4.
                        return -(i + 1);
                    }
                }

                return -(localSize + 1);
            }
        }

        // No equal hash was found, so low is where the key's hash would sit in sorted order.
        return -(low + 1);
    }

    /**
     * Retrieves the value associated with the given key.
     */
    public final Object get(Object key) {
        int index = indexOf(key);

        // A missing key and a key mapped to null both yield null.
        if (index >= 0) {
            return values[index];
        }

        return null;
    }

    /**
     * Sets the key-value pair, checking for identity equality.
     */
    public final void put(Object key, MutableBuffer2 value) {
        Object[] keys = this.keys;
        Object[] values = this.values;
        int size = this.size;
        int insertPosition = indexOf(key);
        if (insertPosition >= 0) {
            values[insertPosition] = value;
        } else {
            // Decodes the insertion point, e.g. -4 becomes 3.
            insertPosition = -(insertPosition + 1);

            final boolean resize = (size == keys.length);

            Object[] newKeys;
            if (resize) {
                newKeys = new Object[size * 2];
            } else {
                newKeys = keys;
            }

            ArrayUtils.copyInto(insertPosition + 1, insertPosition, size, keys, newKeys);
            // Only a freshly allocated array needs the entries before insertPosition copied; in
            // place, they already sit where they belong.
            if (resize) {
                ArrayUtils.copyIntoDefault(keys, newKeys, 0, insertPosition, 6);
            }
            newKeys[insertPosition] = key;
            this.keys = newKeys;

            Object[] newValues;
            if (resize) {
                newValues = new Object[size * 2];
            } else {
                newValues = values;
            }
            ArrayUtils.copyInto(
                insertPosition + 1, insertPosition,
                size, values, newValues
            );
            if (resize) {
                ArrayUtils.copyIntoDefault(values, newValues, 0, insertPosition, 6);
            }
            newValues[insertPosition] = value;
            this.values = newValues;

            this.size++;
        }
    }
}
