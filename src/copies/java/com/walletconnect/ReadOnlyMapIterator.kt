/*
 * Walks a HashMapTable through one MapCursor over its keys and values, yielding KeyValueEntry
 * pairs, keys or values depending on kind; remove always throws.
 */
package com.walletconnect

// kind 0 yields entries, 1 yields keys, anything else yields values.
class ReadOnlyMapIterator(map: HashMapTable, @JvmField val kind: Int) : MutableIterator<Any?> {
    @JvmField
    val iterator = MapCursor(map.keys, map.values, 0)
    override fun hasNext() = iterator.run {
        when(kind) {
            0 -> hasNext()
            1 -> hasNext()
            else -> hasNext()
        }
    }

    override fun next() = iterator.run {
        when(kind) {
            // Arguments are evaluated left to right, so key is read before nextNode() advances the
            // cursor.
            0 -> KeyValueEntry(key, nextNode().value)
            1 -> key.also { nextNode() }
            else -> nextNode().value
        }
    }

    override fun remove() = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
