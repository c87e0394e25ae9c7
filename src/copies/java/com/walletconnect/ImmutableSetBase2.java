/*
 * Gives an immutable set the equality and hash code that the Set contract requires, so it compares
 * equal to any other Set holding the same elements.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase2 extends ImmutableCollection2 implements Set {
    public transient SetListView cachedView;

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containsAll prove equality, because this set's size counts each
                // element once.
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Sums the element hashes with int overflow wrapping, and a null counts as 0. For
            // example, {1, 2} hashes to 3.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
