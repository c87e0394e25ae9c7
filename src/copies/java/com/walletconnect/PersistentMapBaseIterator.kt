/*
 * Walks a hash trie of BitmapNode objects depth first, with one TrieNodeIterator per level in
 * iterators and currentLevel marking the level whose iterator sits on the next entry. A node's
 * buffer holds its entries first, two slots per set dataMap bit (three bits give 6 slots), and
 * then its child nodes. next reads from the current level, and advance then moves to the following
 * entry or clears hasMore.
 */
package com.walletconnect

import java.util.NoSuchElementException

internal abstract class PersistentMapBaseIterator(
    node: BitmapNode<*, *>,
    @JvmField val iterators: Array<TrieNodeIterator<*, *, *>>
) : Iterator<Any?> {

    @JvmField
    var hasMore = true

    @JvmField
    var currentLevel: Int

    init {
        val buffer = node.buffer
        iterators[0].reset(Integer.bitCount(node.dataMap) * 2, 0, buffer)
        currentLevel = 0
        advance()
    }

    fun advance() {
        val iteratorCurrent = iterators[currentLevel]
        if (iteratorCurrent.index < iteratorCurrent.dataSize) return

        var level = currentLevel
        while (level > -1) {
            val nextPosition = findNextIteratorWithKeyOrNode(level)

            if (nextPosition == -1) {
                with(iterators[level]) {
                    if (index < buffer.size) {
                        index += 1
                        val nextPosition1 = findNextIteratorWithKeyOrNode(level)
                        if (nextPosition1 != -1) {
                            currentLevel = nextPosition1
                            return
                        }
                    }
                }
            } else {
                currentLevel = nextPosition
                return
            }

            // This level is used up, so the parent steps past the child just finished, this level
            // is cleared, and the search repeats one level up; leaving level 0 ends iteration.
            if (level > 0) with(iterators[level - 1]) { index += 1 }
            iterators[level].reset(0, 0, BitmapNode.EMPTY.buffer)
            level -= 1
        }

        hasMore = false
    }

    /**
     * Returns the level whose iterator sits on an entry, resetting each deeper iterator while
     * descending through the child node at the current index, or -1 on reaching an empty buffer.
     */
    fun findNextIteratorWithKeyOrNode(level: Int): Int {
        val iterator = iterators[level]
        if (iterator.index < iterator.dataSize) return level
        if (iterator.index < iterator.buffer.size) {
            val node = iterator.buffer[iterator.index] as BitmapNode<*, *>
            // At the deepest level the whole buffer holds entries
            if (level == 6) {
                iterators[level + 1].reset(node.buffer.size, 0, node.buffer)
            } else {
                iterators[level + 1].reset(Integer.bitCount(node.dataMap) * 2, 0, node.buffer)
            }

            return findNextIteratorWithKeyOrNode(level + 1)
        }

        return -1
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val result = iterators[currentLevel].next()
        advance()
        return result
    }
}
