/*
 * Read-only random-access list base. Static factories turn any Iterable or Collection into an
 * ArrayImmutableList after rejecting null elements, and every zero-size result is the shared
 * ArrayImmutableList.EMPTY. Subclasses supply size() and get(i), and search, equality, hashing,
 * copying and iteration are all built on those two calls. Every mutator throws
 * UnsupportedOperationException. subList hands out OffsetSubList views over this list, and
 * listIterator hands out IndexedListIterator cursors, or one shared cursor when the list is empty.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Shared cursor over EMPTY at position 0; listIterator(int) returns this same object for every
     * empty list instead of allocating a new one.
     */
    public static final IndexedListIterator EMPTY_LIST_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    /**
     * A count of 0 maps to the shared EMPTY whatever array is passed; any other count goes with
     * the array into a new ArrayImmutableList.
     */
    public static ArrayImmutableList createFromArray(int i, Object[] objArr) {
        if (i == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(i, objArr);
    }

    public static ImmutableList copyOf(Iterable iterable) {
        // getClass() throws NullPointerException on a null iterable before any branch is taken.
        iterable.getClass();
        if (iterable instanceof Collection) {
            return copyOfCollection((Collection) iterable);
        }
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return ArrayImmutableList.EMPTY;
        }
        Object next = it.next();
        // Two or more elements go through the builder. For [a, b, c], a is already taken, so the
        // builder receives a, then b and c, and ends at size 3.
        if (it.hasNext()) {
            ArrayBasedBuilder builder = new ImmutableListBuilder();
            next.getClass();
            // Each element is null-checked through getClass() and the array is grown by one slot
            // before the store, so a null anywhere throws NullPointerException partway through.
            builder.ensureCapacity(builder.size + 1);
            builder.contents[builder.size++] = next;
            while (it.hasNext()) {
                Object element = it.next();
                element.getClass();
                builder.ensureCapacity(builder.size + 1);
                builder.contents[builder.size++] = element;
            }
            builder.forceCopy = true;
            Object[] contents = builder.contents;
            // The count passed is builder.size, not the length of the contents array.
            return createFromArray(builder.size, contents);
        }
        // Exactly one element is wrapped in a one-slot array and null-checked, skipping the
        // builder.
        Object[] objArr = {next};
        ObjectArrayChecks.checkElementsNotNull(1, objArr);
        return createFromArray(1, objArr);
    }

    public static ImmutableList copyOfCollection(Collection collection) {
        // An existing immutable list is returned without copying unless it is a partial view,
        // which is flattened through toArray into its own array.
        if (collection instanceof ImmutableCollectionBase) {
            ImmutableList immutableList = (ImmutableList) (ImmutableCollectionBase) collection;
            immutableList.getClass();
            if (immutableList.isPartialView()) {
                Object[] array = immutableList.toArray();
                return createFromArray(array.length, array);
            }
            return immutableList;
        }
        // Other collections are snapshotted with toArray and every element is null-checked, so a
        // null element throws instead of being stored.
        Object[] array2 = collection.toArray();
        int length = array2.length;
        ObjectArrayChecks.checkElementsNotNull(length, array2);
        return createFromArray(length, array2);
    }

    @Override
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object element = get(i);
                        Object other = list.get(i);
                        if (element != other && (element == null || !element.equals(other))) {
                            return false;
                        }
                    }
                    return true;
                }
                ReadOnlyListIterator listIterator = listIterator(0);
                Iterator it = list.iterator();
                while (listIterator.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object element = listIterator.next();
                    Object other = it.next();
                    if (element != other && (element == null || !element.equals(other))) {
                        return false;
                    }
                }
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (obj.equals(get(i))) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size() - 1;
        int i = -1;
        while (true) {
            if (size < 0) {
                break;
            } else if (obj.equals(get(size))) {
                i = size;
                break;
            } else {
                size--;
            }
        }
        return i;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new OffsetSubList(this, i, i3);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        IndexChecks.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new IndexedListIterator(this, i);
    }
}
