/*
 * Serves as a read-only collection base in which add, addAll, clear, remove, removeAll and
 * retainAll all throw UnsupportedOperationException. Subclasses supply contains and copyInto. They
 * may also expose a backing array through getInternalArray, with getStart and getEnd, so that
 * toArray can copy a slice directly.
 */
package com.walletconnect;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection<Object> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills target with the elements. toArray only passes an array whose length is at least
     * size().
     */
    abstract int copyInto(Object[] target);

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * These bounds are read only when getInternalArray returns non-null, and the defaults here
     * throw.
     */
    int getEnd() {
        throw new UnsupportedOperationException();
    }

    int getStart() {
        throw new UnsupportedOperationException();
    }

    Object[] getInternalArray() {
        return null;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] target) {
        // getClass() throws NullPointerException for a null target before any other work.
        target.getClass();
        int size = size();
        int length = target.length;
        if (length < size) {
            Object[] internalArray = getInternalArray();
            if (internalArray != null) {
                // The range from getStart() up to but not including getEnd() is copied into a new
                // array of target's runtime type. For example, start 2 and end 5 yield three
                // elements.
                return Arrays.copyOfRange(internalArray, getStart(), getEnd(), target.getClass());
            }
            // Without a backing array, a new array of target's component type and exactly size()
            // slots is created.
            target = (Object[]) Array.newInstance(target.getClass().getComponentType(), size);
        } else if (length > size) {
            // Following the Collection.toArray contract, a larger target gets null in the slot
            // just after the last element.
            target[size] = null;
        }
        copyInto(target);
        return target;
    }
}
