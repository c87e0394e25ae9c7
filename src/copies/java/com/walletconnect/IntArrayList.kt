/*
 * Presents an IntArray as a read-only List<Int> without copying it. Size, lookups and index
 * searches read the array directly, so later writes to the array show through the list.
 */
package com.walletconnect

import java.util.RandomAccess

class IntArrayList(val array: IntArray) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = array.size
    override fun isEmpty(): Boolean = array.isEmpty()
    override fun contains(element: Int): Boolean = array.indexOf(element) != -1
    override operator fun get(index: Int): Int {
        return array[index]
    }

    override fun indexOf(element: Int): Int {
        return array.indexOf(element)
    }

    override fun lastIndexOf(element: Int): Int {
        return array.lastIndexOf(element)
    }
}
