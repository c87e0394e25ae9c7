/*
 * Yields the non-null slots of the map's table in index order. For example, [null, a, null, b]
 * yields a and then b.
 */
package com.walletconnect

internal class ArrayMapValueIterator<T : Any>(private val map: ArrayMapImpl<T>) : AbstractIterator<T>() {
    /**
     * Starts at -1 so that the first increment lands on slot 0.
     */
    private var index: Int = - 1

    override fun computeNext() {
        // Skip empty slots of the backing array
        do {
            index++
        } while (index < map.table.size && map.table[index] == null)

        if (index >= map.table.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(map.table[index] as T)
        }
    }
}
