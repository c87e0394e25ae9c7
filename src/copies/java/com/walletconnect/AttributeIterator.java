/*
 * Iterates over an AttributeList2's parallel keys and vals arrays, yielding a new Attribute for
 * each slot and passing over keys that isInternalKey flags. The list's size, taken at
 * construction, is the modification check: a size change made outside remove() makes hasNext and
 * next throw ConcurrentModificationException. remove() steps the cursor back and lowers the stored
 * size, so iteration continues in step with the list.
 */
package com.walletconnect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AttributeIterator implements Iterator {
    public final AttributeList2 attributes;
    public int cursor;
    public int modCount;

    public AttributeIterator(AttributeList2 attributeList2) {
        this.attributes = attributeList2;
        // Expected list size, compared with the list's current size on every hasNext and next
        // call.
        this.modCount = attributeList2.size;
        this.cursor = 0;
    }

    @Override
    public final boolean hasNext() {
        AttributeList2 attributeList2 = this.attributes;
        if (attributeList2.size != this.modCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        // Internal keys are passed over.
        while (true) {
            int n2 = this.cursor;
            if (n2 >= attributeList2.size) break;
            if (AttributeList2.isInternalKey(attributeList2.keys[n2])) {
                this.cursor = n2 + 1;
                continue;
            }
            return true;
        }
        // Reached only once the cursor has run past the end, so this yields false.
        return this.cursor < attributeList2.size;
    }

    @Override
    public final Object next() {
        // next does not pass over internal keys itself, so callers must call hasNext first to step
        // the cursor past them.
        AttributeList2 attributeList2 = this.attributes;
        int n2 = attributeList2.size;
        if (n2 == this.modCount) {
            if (this.cursor < n2) {
                String[] arrstring = attributeList2.keys;
                int n3 = this.cursor;
                Attribute attribute = new Attribute(arrstring[n3], (String)attributeList2.vals[n3], attributeList2);
                this.cursor = n3 + 1;
                return attribute;
            }
            throw new NoSuchElementException();
        }
        throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
    }

    @Override
    public final void remove() {
        // Removes the element last returned by next, at cursor - 1, and lowers modCount by one so
        // the next size check still matches.
        int n2 = this.cursor - 1;
        this.cursor = n2;
        this.attributes.removeAt(n2);
        --this.modCount;
    }
}
