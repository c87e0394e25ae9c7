/*
 * Walks a persistent map builder's entries by following each entry's nextKey link, starting from
 * the given key, and can remove the last returned entry. It throws when the map's modCount no
 * longer matches the recorded value.
 */
package com.walletconnect

import java.util.ConcurrentModificationException

internal class PersistentMapIterator2(private var nextKey: Any?, private val builder: PersistentMapBuilder) :
    MutableIterator<MapEntry> {
    private var lastKey: Any? = AmountConverter.NO_KEY
    private var modCount = builder.map.modCount
    private var count = 0
    private var canRemove = false
    /**
     * Stops after size entries, so it counts entries instead of looking for an end key.
     */
    override fun hasNext(): Boolean = count < builder.size

    override fun next(): MapEntry {
        if (builder.map.modCount != modCount) throw ConcurrentModificationException()
        check(hasNext()) { throw NoSuchElementException() }
        lastKey = nextKey
        canRemove = true
        count++
        @Suppress("UNCHECKED_CAST") val entry = builder.map[nextKey]
            ?: throw ConcurrentModificationException("Hash code of a key ($nextKey) has changed after it was added to the persistent map.")
        nextKey = entry.nextKey
        return entry
    }

    override fun remove() {
        check(canRemove) { throw IllegalStateException() }
        builder.remove(lastKey)
        lastKey = null
        canRemove = false
        // Re-reading modCount after its own removal keeps the next call to next from throwing.
        modCount = builder.map.modCount
        count--
    }
}
