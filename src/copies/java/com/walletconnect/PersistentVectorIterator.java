/*
 * List iterator over a persistent vector whose leading elements sit in a trie and whose last
 * elements sit in a flat tail array. Traversal delegates to a TrieIterator2 while the trie has
 * elements, then reads the tail by subtracting the trie's offset from the shared index.
 */
package com.walletconnect;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends IndexedListIterator {
    public final Object[] tail;
    public final TrieIterator2 trieIterator;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Elements below this index live in the trie, the rest in the tail.
        int rootSize = (size - 1) & (-32);
        // Clamping keeps the trie iterator from starting past its own end when iteration begins
        // inside the tail.
        if (index > rootSize) {
            index = rootSize;
        }
        this.trieIterator = new TrieIterator2(root, index, rootSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator2 trie = this.trieIterator;
        if (trie.hasNext()) {
            this.index++;
            return trie.next();
        }
        Object[] buf = this.tail;
        int index = this.index;
        this.index = index + 1;
        // Index minus offset maps a vector position into the tail; for example, position 65 with
        // an offset of 64 reads tail[1].
        return buf[index - trie.offset];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        TrieIterator2 trie = this.trieIterator;
        int offset = trie.offset;
        // Positions above the trie offset step back within the tail. At or below the offset, the
        // trie iterator walks back instead.
        if (current > offset) {
            Object[] buf = this.tail;
            int index = current - 1;
            this.index = index;
            return buf[index - offset];
        }
        this.index = current - 1;
        return trie.previous();
    }
}
