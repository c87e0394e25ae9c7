package com.walletconnect

import java.util.RandomAccess

/**
 * Implements a read-only view over a [list] between indexes [fromIndex] (inclusive) and [toIndex] (exclusive).
 * Structural changes in the original [list] are immediately visible in the view.
 */
private class ListView private constructor(
    private val list: List<Any?>,
    private val offset: Int,
    override val size: Int,
    // 0: view over a u3 list, 1: wraps an ArrayList
    private val kind: Int
) : u3(), RandomAccess {

    /**
     * The range is checked against the backing list's size before the view's size is fixed. For
     * example, fromIndex 2 and toIndex 5 give a view of size 3.
     */
    internal constructor(list: u3, fromIndex: Int, toIndex: Int) : this(
        list,
        fromIndex,
        subRangeSize(list, fromIndex, toIndex),
        0
    )

    internal constructor(list: java.util.ArrayList<Any?>) : this(list, 0, list.size, 1)

    /**
     * The index is checked against the view's own size, not the backing list's, before the offset
     * is added.
     */
    override fun get(index: Int): Any? {
        return if (kind != 0) {
            zi7.e(index, size)
            list[offset + index]
        } else {
            zi7.e(index, size)
            (list as u3).get(offset + index)
        }
    }

    companion object {
        private fun subRangeSize(list: u3, fromIndex: Int, toIndex: Int): Int {
            zi7.g(fromIndex, toIndex, list.size)
            // With an empty range (fromIndex equal to toIndex), the size is zero and every get is
            // rejected.
            return toIndex - fromIndex
        }
    }
}
