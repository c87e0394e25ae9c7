/*
 * Builds immutable hash sets from arrays. construct removes duplicates through an open-addressing
 * table sized by chooseTableSize, compacts the unique elements to the front of the caller's array,
 * and passes both arrays to HashedArraySet; empty and single-element inputs take shortcuts. equals
 * applies the Set contract after a fast hash-code rejection between two HashedArraySet instances.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBuilderBase extends ArrayBackedCollection implements Set {

    /**
     * Returns the smallest power of two whose 0.7 fraction reaches setSize, treating any setSize
     * below 2 as 2. Example: 10 starts from highestOneBit(9) = 8; 8 * 0.7 = 5.6 < 10, so it
     * doubles to 16, and 16 * 0.7 = 11.2 ≥ 10 returns 16. An input of 2 returns 4.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);

        // Near the int limit the doubling loop would pass 2^30, so sizes from 0.7 of 2^30 up to
        // just under 2^30 get 2^30 and larger sizes are rejected.
        if (setSize >= (int) (MAX_TABLE_SIZE * MAX_LOAD_FACTOR)) {
            if (setSize < MAX_TABLE_SIZE) {
                return MAX_TABLE_SIZE;
            } else {
                throw new IllegalArgumentException("collection too large");
            }
        }

        int signBit = Integer.highestOneBit(setSize - 1);

        while (signBit * MAX_LOAD_FACTOR < setSize) {
            signBit <<= 1;
        }

        return signBit;
    }

    /**
     * Returns a set holding the distinct given elements in order of their first appearance.
     * Duplicates are moved out of the front of the given array, which is then null-filled.
     */
    public static ImmutableSetBuilderBase construct(int nElements, Object... elements) {
        switch (nElements) {
            case 0:
                return HashedArraySet.EMPTY;

            case 1: {
                Object obj = elements[0];
                Objects.requireNonNull(obj);

                return new SingleElementSet(obj);
            }

            default: {
                int tableSize = chooseTableSize(nElements);

                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hash = 0;
                int uniques = 0;

                // Each element is probed into table. chooseTableSize keeps nElements at or below
                // 0.7 of tableSize, so an empty slot is always found and the probe ends.
                for (int i = 0; i < nElements; i++) {
                    Object element = elements[i];
                    if (element == null) {
                        // A null element throws even after earlier elements have already been
                        // copied down within the caller's array.
                        throw new NullPointerException(HashCombiner.concat("at index ", i));
                    }

                    int hashCode = element.hashCode();
                    // smear the hash so that it spreads over the table
                    int j = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);

                    while (true) {
                        int index = j & mask;
                        Object value = table[index];

                        if (value == null) {
                            // On first sighting the element moves down to slot uniques, which
                            // never passes i, so unread input is never overwritten. Its hash joins
                            // the running sum passed on as the set's hash.
                            elements[uniques++] = element;
                            table[index] = element;

                            hash += hashCode;

                            break;
                        }

                        // An equal element is already stored, so this duplicate is dropped.
                        if (value.equals(element)) {
                            break;
                        }

                        // On a collision with a different element, linear probing tries the next
                        // slot, wrapping through the mask.
                        j++;
                    }
                }

                // Clears the slots past the compacted unique prefix so no stale duplicates remain
                // in the array.
                Arrays.fill(elements, uniques, nElements, null);

                // Input made entirely of copies of one element collapses to a single-element set.
                if (uniques == 1) {
                    Object obj = elements[0];
                    Objects.requireNonNull(obj);
                    return new SingleElementSet(obj);
                }

                // Rebuilds when duplicates left the table more than twice as large as needed.
                // Example: 100 inputs get a 256-slot table; if only 3 are unique,
                // chooseTableSize(3) is 8, which is less than 128, so construct(3, elements)
                // rebuilds from the compacted prefix.
                if (chooseTableSize(uniques) < tableSize / 2) {
                    // we must have a lot of duplicates
                    return construct(uniques, elements);
                }

                // Fewer than 10 unique elements get a trimmed copy; otherwise the caller's array
                // is kept, including its null tail.
                Object[] uniqueElements = uniques < 10 ? Arrays.copyOf(elements, uniques) : elements;

                return new HashedArraySet(hash, mask, uniques, uniqueElements, table);
            }
        }
    }

    public transient ElementListView view;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Two HashedArraySet instances with different hash codes are rejected before the costlier
        // size and containsAll check.
        if (obj instanceof ImmutableSetBuilderBase && this instanceof HashedArraySet
                && obj instanceof HashedArraySet && hashCode() != obj.hashCode()) {
            return false;
        }

        if (!(obj instanceof Set)) {
            return false;
        }

        Set set = (Set) obj;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public abstract int hashCode();

    /**
     * The largest power of two that can be represented as an {@code int}.
     */
    private final static int MAX_TABLE_SIZE = 1 << 30;

    /**
     * The highest load factor of the hash table.
     */
    private final static double MAX_LOAD_FACTOR = 0.7;

    public static final int FLAGS_NONE = 0x00000000;
}
