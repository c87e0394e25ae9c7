/*
 * Iterates an ArrayBackedMap in index order and yields entries, keys or values depending on the
 * constructor kind. Every branch of next works the same way. It calls checkModification first,
 * then bounds-checks the inherited index against the map length. It then moves index forward,
 * records the returned slot in lastReturned and calls advance before returning. The index,
 * lastReturned and map state all come from MapIteratorBase.
 */
package com.walletconnect

// Kind 0 yields entries, kind 1 keys, any other kind values.
class ArrayMapIterator2(map: ArrayBackedMap, private val kind: Int) : MapIteratorBase(map), Iterator<Any?>, IterableMarker {

    override fun next(): Any? {
        when (kind) {
            0 -> {
                checkModification()
                val current = index
                val backing = map as ArrayBackedMap
                // Reading at or past length throws NoSuchElementException rather than returning
                // null.
                if (current >= backing.length) {
                    throw NoSuchElementException()
                }
                index = current + 1
                // lastReturned keeps the slot just handed out while index points one past it, so
                // for current 2 index becomes 3 and lastReturned stays 2.
                lastReturned = current
                // The entry is built from the map and the position instead of from a key and value
                // read here.
                val entry = MapEntryRef(backing, current)
                advance()
                return entry
            }
            1 -> {
                checkModification()
                val current = index
                val backing = map as ArrayBackedMap
                if (current >= backing.length) {
                    throw NoSuchElementException()
                }
                index = current + 1
                lastReturned = current
                val element = backing.keyArray[current]
                advance()
                return element
            }
            else -> {
                checkModification()
                val current = index
                val backing = map as ArrayBackedMap
                if (current >= backing.length) {
                    throw NoSuchElementException()
                }
                index = current + 1
                lastReturned = current
                // The value is read at lastReturned, which equals current here, and the !! throws
                // NullPointerException if valueArray is null.
                val element = backing.valueArray!![lastReturned]
                advance()
                return element
            }
        }
    }
}
