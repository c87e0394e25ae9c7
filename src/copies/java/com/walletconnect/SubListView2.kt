/*
 * Presents a window of a backing ko5 list without copying, shifting each index by the starting
 * offset.
 */
package com.walletconnect

class SubListView2<T>(private val list: ko5<T>, fromIndex: Int, toIndex: Int) : u3<T>(), ko5<T> {
    private val offset: Int
    private val subSize: Int

    init {
        ListRanges.checkRangeIndexes(fromIndex, toIndex, list.size)
        this.offset = fromIndex
        this.subSize = toIndex - fromIndex
    }

    override fun get(index: Int): T {
        ListRanges.checkElementIndex(index, subSize)
        return list[offset + index]
    }

    override fun l(): Int = subSize

    override fun subList(fromIndex: Int, toIndex: Int): SubListView2<T> {
        ListRanges.checkRangeIndexes(fromIndex, toIndex, subSize)
        // Nested sublists wrap the original list with combined offsets, e.g. offset 2 and
        // subList(1, 3) give original indexes 3 and 4.
        return SubListView2(list, offset + fromIndex, offset + toIndex)
    }
}
