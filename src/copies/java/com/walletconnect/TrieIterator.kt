/*
 * Walks a 32-way trie list, five index bits per level, caching in currentPath the node at each
 * level from the root to the leaf holding index. A step only refills the levels whose digit
 * changed.
 */
package com.walletconnect

class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, var height: Int) : BaseListIterator<E>(index, size) {
    var currentPath: Array<Any?> = arrayOfNulls(height)
    var reachedEnd: Boolean = index == size

    init {
        currentPath[0] = root
        // At the end position no element exists at index, so the path is built for index - 1, the
        // last element, ready for previous().
        fillPath(index - (if (reachedEnd) 1 else 0), 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): E {
        val leafIndex = index and 0x1f
        return (currentPath[height - 1] as Array<E>)[leafIndex]
    }

    fun fillPath(index: Int, startLevel: Int) {
        var shift = (height - startLevel) * 5
        var level = startLevel
        while (level < height) {
            currentPath[level] = (currentPath[level - 1] as Array<Any?>)[(index shr shift) and 0x1f]
            shift -= 5
            level++
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        index += 1
        if (index == size) {
            reachedEnd = true
            return result
        }
        // Find how many trailing index segments wrapped around to zero
        var shift = 0
        while (((index shr shift) and 0x1f) == 0) {
            shift += 5
        }
        if (shift > 0) {
            // For example, going from 31 to 32 wraps the low digit to 0, shift becomes 5, and only
            // the leaf level is refilled.
            fillPath(index, height - 1 - shift / 5 + 1)
        }
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index -= 1
        if (!reachedEnd) {
            // Find how many trailing index segments wrapped around to 31
            var shift = 0
            while (((index shr shift) and 0x1f) == 31) {
                shift += 5
            }
            if (shift > 0) {
                fillPath(index, height - 1 - shift / 5 + 1)
            }
        } else {
            // When leaving the end, the path already holds the last element, so nothing is
            // refilled.
            reachedEnd = false
        }
        return currentElement()
    }
}
