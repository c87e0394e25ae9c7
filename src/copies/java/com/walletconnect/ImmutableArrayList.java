/*
 * Array-backed list that keeps its live elements in elements[0, size), with later slots serving as
 * spare capacity. The constructor flag goes to the superclass, and each mutator calls
 * ensureMutable first and then bumps modCount. checkIndex bounds get, set and remove by size,
 * while positional add also accepts index equal to size.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ImmutableArrayList<E>
        extends dtd<E>
        implements RandomAccess {
    public Object[] elements;

    public int size;

    /**
     * The caller's array becomes the backing store as given, and size is not checked against its
     * length.
     */
    public ImmutableArrayList(int size, final Object[] elements, final boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(final int index, final E element) {
        ensureMutable();

        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        // With spare room the tail shifts right in place. Otherwise the head and the tail are
        // copied into a larger array around a one-slot gap, so a full [a,b,c] with add(1,x)
        // becomes [a,x,b,c].
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            final Object[] newElements = new Object[HashCombiner.mulDivAdd(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }
        elements[index] = element;
        size++;
        modCount++;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final E get(final int index) {
        checkIndex(index);
        return (E) elements[index];
    }

    /**
     * Returns an independent mutable list of the same size. Arrays.copyOf pads the extra slots
     * with null, and a capacity below size throws IllegalArgumentException.
     */
    @Override
    public final ProtoList mutableCopyWithCapacity(final int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        final Object[] newArray = Arrays.copyOf(elements, capacity);
        return new ImmutableArrayList<E>(size, newArray, true);
    }

    public final void checkIndex(final int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final E remove(final int index) {
        ensureMutable();
        checkIndex(index);

        final Object removed = elements[index];

        // Removing the last element needs no shift; otherwise every element after index moves left
        // by one.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }

        size--;
        modCount++;
        return (E) removed;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final E set(final int index, final E element) {
        ensureMutable();
        checkIndex(index);
        final Object existing = elements[index];
        elements[index] = element;
        modCount++;
        return (E) existing;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(final E element) {
        ensureMutable();
        // When the array is full, capacity grows to size*3/2+1, for example from 4 to 7, and from
        // 0 to 1, so a zero-length array can still grow.
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    /**
     * A shared zero-length instance created with the flag false.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList<Object>(0, new Object[0], false);
}
