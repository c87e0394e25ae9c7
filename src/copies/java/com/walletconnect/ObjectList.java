/*
 * Growable array list of Asn1Convertible elements that can hand its backing array out from toArray
 * without copying. The shared flag records that hand-out. The next add then copies into a new
 * array, so later adds do not modify the returned array.
 */
package com.walletconnect;

public final class ObjectList {

    public static final Asn1Convertible[] EMPTY = new Asn1Convertible[0];

    public Asn1Convertible[] elements;
    public int size;
    public boolean shared;

    public ObjectList() {
        this(10);
    }

    /**
     * Capacity grows to about 1.5 times the needed size: with 10 full slots, adding the 11th gives
     * max(10, 5 + 11) = 16 slots. When the array is shared but has room, it is copied at the same
     * length.
     */
    public final void add(Asn1Convertible e) {

        if (null == e) {
            throw new NullPointerException("'element' cannot be null");
        }

        int i = elements.length;
        int c = size + 1;

        // Reallocate when full or when the array was handed out by toArray()
        if (shared | c > i) {
            Asn1Convertible[] newElements = new Asn1Convertible[Math.max(elements.length, (c >> 1) + c)];
            System.arraycopy(elements, 0, newElements, 0, size);
            elements = newElements;
            shared = false;
        }

        elements[size] = e;
        size = c;
    }

    public final Asn1Convertible get(int i) {

        // Only the upper bound is checked here; a negative index fails in the array access
        // instead.
        if (i >= size) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + size);
        }

        return elements[i];
    }

    public final Asn1Convertible[] toArray() {

        // An empty list returns the shared EMPTY array. An exactly full array is returned directly
        // and marked shared. Otherwise a trimmed copy is returned.
        if (size == 0) {
            return EMPTY;
        }

        Asn1Convertible[] tmp = elements;
        if (tmp.length == size) {
            shared = true;
            return tmp;
        }

        Asn1Convertible[] copy = new Asn1Convertible[size];
        System.arraycopy(tmp, 0, copy, 0, size);
        return copy;
    }

    public ObjectList(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        // A capacity of 0 reuses EMPTY, so the first add must allocate max(0, 0 + 1) = 1 slot.
        elements = n == 0 ? EMPTY : new Asn1Convertible[n];
        size = 0;
        shared = false;
    }

}
