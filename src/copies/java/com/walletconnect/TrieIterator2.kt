/*
 * Iterates both ways over a trie of 32-slot arrays. path holds one array per level, from the root
 * down to the leaf that contains the current index. A move that crosses a 32-element boundary
 * refills path from the highest level whose 5-bit index chunk changed. atEnd marks the state after
 * the last element, while the leaf still points at that element.
 */
package com.walletconnect

class TrieIterator2<E>(
    root: Array<Any?>,
    startIndex: Int,
    endIndex: Int,
    var height: Int
) :
    TrieIteratorBase<E>(startIndex, endIndex) {
    var path: Array<Any?> = arrayOfNulls<Any>(height)
    var atEnd: Boolean

    init {
        // Starting at the end, the path is filled for element startIndex - 1 and atEnd is set, so
        // previous() can return that element without refilling.
        val rootSize = if (startIndex == endIndex) 1 else 0
        atEnd = rootSize != 0
        path[0] = root
        fillPath(startIndex - rootSize, 1)
    }

    fun currentValue(): E {
        // The low 5 bits of index select the slot in the leaf array at path[height - 1].
        val index = index and 0x1F
        val array = path[height - 1] as Array<E>
        return array[index]
    }

    fun fillPath(index: Int, fromHeight: Int) {
        var shift = (height - fromHeight) * 5
        for (level in fromHeight until height) {
            val array = path[level - 1] as Array<Any?>
            path[level] = array[index shr shift and 0x1F]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentValue()
        if (++index == size) {
            atEnd = true
        } else {
            var diffLevel = 0
            // Counts the low 5-bit chunks that wrapped to 0. Example: index 64 with height 3 gives
            // diffLevel 1, so fillPath(64, 2) reloads the leaf from path[1][2].
            while ((index shr 5 * diffLevel) and 0x1F == 0) {
                ++diffLevel
            }
            if (diffLevel > 0) {
                fillPath(index, height - 1 - diffLevel + 1)
            }
        }
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        --index
        if (atEnd) {
            atEnd = false
        } else {
            var diffLevel = 0
            // This mirrors next() by counting the chunks that wrapped to 31. When atEnd was set,
            // the path already points at the new index.
            while ((index shr 5 * diffLevel) and 0x1F == 31) {
                ++diffLevel
            }
            if (diffLevel > 0) {
                fillPath(index, height - 1 - diffLevel + 1)
            }
        }
        return currentValue()
    }
}
