/*
 * A growable object list on top of ObjectArrayBuffer, starting with capacity 3.
 */
package com.walletconnect;

import java.util.Arrays;

public final class ObjectArrayList extends ObjectArrayBuffer {
    public ObjectArrayList() {
        super(3);
    }

    public final void addElement(Object element) {
        // A null element fails here with a NullPointerException, before anything is stored.
        element.getClass();
        int required = this.size + 1;
        Object[] elements = this.elements;
        if (elements.length < required) {
            this.elements = Arrays.copyOf(elements, ObjectArrayBuffer.newCapacity(elements.length, required));
            this.dirty = false;
        } else if (this.dirty) {
            this.elements = (Object[]) elements.clone();
            this.dirty = false;
        }
        this.elements[this.size++] = element;
    }
}
