package com.walletconnect;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ImmutableCollection2<E> extends AbstractCollection<E> implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(E o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object object);

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        Objects.requireNonNull(other);
        int size = size();
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, startOffset(), endOffset(), (Class<T[]>) other.getClass());
            }
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyInto(other);
        return other;
    }

    /**
     * If this collection is backed by an array, returns that array; otherwise returns {@code null}.
     */
    /*@Nullable*/ Object[] internalArray() {
        return null;
    }

    /** If this collection is backed by an array, returns the offset of where elements start. */
    int startOffset() {
        throw new UnsupportedOperationException();
    }

    /** If this collection is backed by an array, returns the offset where elements end (exclusive). */
    int endOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements of this collection into the given array.
     */
    abstract int copyInto(Object[] dst);
}
