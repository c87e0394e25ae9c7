/*
 * Iterates over and edits a PersistentVectorBuilder in place. Positions before the tail start are
 * read through a TrieIterator over builder.root, and the rest are read straight from builder.tail.
 * Each edit goes through the builder, then copies its size and modCount and calls update() to
 * realign the trie cursor. An edit made around this iterator makes the next call throw
 * ConcurrentModificationException.
 */
package com.walletconnect

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class PersistentVectorBuilderIterator<T>(
    val builder: PersistentVectorBuilder<T>,
    index: Int
) : BaseListIterator<T>(index, builder.size) {

    var trieIterator: TrieIterator<out T>? = null
    /**
     * Snapshot of the builder's count, refreshed after each edit this iterator makes.
     */
    var modCount = builder.modCount
    /**
     * Index returned by the last next() or previous(). It is -1 after add or remove, and then
     * remove and set throw.
     */
    var lastIndex = -1

    init {
        update()
    }

    fun checkForComodification() {
        if (modCount != builder.modCount) throw ConcurrentModificationException()
    }

    override fun add(element: T) {
        checkForComodification()

        builder.add(index, element)
        index++

        size = builder.size
        modCount = builder.modCount
        lastIndex = -1

        update()
    }

    fun update() {
        val nodes = builder.root

        if (nodes == null) {
            trieIterator = null
            return
        }

        val size = builder.size
        // Index of the first element held in the tail rather than in the trie.
        val tailStartIndex = (size - 1) and 0x1f.inv()
        val rootShift = builder.shift

        // Example: size 70 gives tailStartIndex 64, so the trie covers 0..63 and a cursor at 67 is
        // clamped to 64.
        var localIndex = index.coerceAtMost(tailStartIndex)
        val localSize = tailStartIndex
        // Trie height in levels from the builder's shift; for example, shift 5 gives 2.
        val localRootShift = rootShift / 5 + 1

        when (val localTrieIterator = trieIterator) {
            null -> {
                trieIterator = TrieIterator(nodes, localIndex, localSize, localRootShift)
            }

            else -> {
                localTrieIterator.index = localIndex
                localTrieIterator.size = localSize
                localTrieIterator.height = localRootShift
                if (localTrieIterator.path.size < localRootShift) {
                    localTrieIterator.path = arrayOfNulls(localRootShift)
                }
                localTrieIterator.path[0] = nodes
                // A cursor at the trie end has no element to stand on, so the path is filled for
                // the element before it and the right-edge flag is set.
                val inRightEdge = if (localIndex == localSize) 1 else 0
                localTrieIterator.isInRightEdge = inRightEdge != 0
                localTrieIterator.fillPath(localIndex - inRightEdge, 1)
            }
        }
    }

    override fun next(): T {
        checkForComodification()

        if (!hasNext()) throw NoSuchElementException()

        lastIndex = index

        return when (val localTrieIterator = trieIterator) {
            // With no root, every element is in the tail and is indexed directly.
            null -> {
                val tail = builder.tail
                index++
                tail[lastIndex] as T
            }

            else -> {
                if (localTrieIterator.hasNext()) {
                    index++
                    localTrieIterator.next()
                } else {
                    val tail = builder.tail
                    // Once the trie is exhausted, tail elements follow, offset by the trie size;
                    // index 66 with trie size 64 reads tail[2].
                    tail[index++ - localTrieIterator.size] as T
                }
            }
        }
    }

    override fun previous(): T {
        checkForComodification()

        if (!hasPrevious()) throw NoSuchElementException()

        lastIndex = index - 1

        return when (val localTrieIterator = trieIterator) {
            null -> {
                val tail = builder.tail
                index--
                tail[lastIndex] as T
            }

            else -> {
                val tailOffset = localTrieIterator.size

                if (index > tailOffset) {
                    val tail = builder.tail
                    index--
                    tail[index - tailOffset] as T
                } else {
                    index--
                    localTrieIterator.previous()
                }
            }
        }
    }

    override fun remove() {
        checkForComodification()

        if (lastIndex == -1) throw IllegalStateException()

        builder.removeAt(lastIndex)
        // After next(), the removed element sat just before the cursor, so the cursor steps back
        // onto its slot; after previous(), the cursor already points there.
        if (lastIndex < index) index = lastIndex

        size = builder.size
        modCount = builder.modCount
        lastIndex = -1

        update()
    }

    override fun set(element: T) {
        checkForComodification()

        if (lastIndex == -1) throw IllegalStateException()

        // set leaves the size unchanged, so only modCount is refreshed before update().
        builder[lastIndex] = element
        modCount = builder.modCount

        update()
    }
}
