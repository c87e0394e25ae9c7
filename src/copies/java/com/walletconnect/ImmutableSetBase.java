/*
 * Set base whose equals and hashCode follow the java.util.Set contract. Two sets are equal when
 * the other is a Set of the same size containing all of its elements. The hash is the sum of
 * element hashes, with null counted as 0, so equal sets hash alike.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ReadOnlyCollection implements Set {
    public transient ReadOnlyListView view;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Set)) {
            return false;
        }

        Set set = (Set) obj;
        // A containsAll that throws NullPointerException or ClassCastException is treated as not
        // equal instead of propagating the exception.
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        Iterator it = iterator();

        while (it.hasNext()) {
            Object e = it.next();
            hashCode += (e != null) ? e.hashCode() : 0;
        }

        return hashCode;
    }
}
