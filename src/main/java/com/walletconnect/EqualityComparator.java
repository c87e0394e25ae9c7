/*
 * Null-aware equivalence. The same reference, two nulls included, is equal; a single null is
 * unequal; all other pairs go to the subclass's isEqual.
 */
package com.walletconnect;

public abstract class EqualityComparator {
    public abstract int hash(Object obj);

    public abstract boolean isEqual(Object obj, Object obj2);

    public final boolean equivalent(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        return isEqual(obj, obj2);
    }
}
