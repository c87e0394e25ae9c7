/*
 * Trims a collection in place so that each key, as computed by the cache, appears a limited number
 * of times.
 */
package com.walletconnect

class OccurrenceLimitFilter(private val keyExtractor: LazyKeyCache) : CollectionFilter {
    private val occurrences = mutableMapOf<Any?, Int>()

    // Keeps at most seven items per key, dropping later ones.
    override fun filter(items: ItemCollection) {
        // Counts reset on every call, so the limit applies per collection, not across calls.
        occurrences.clear()

        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = keyExtractor.lookup(item)

            val count = occurrences[key].run { this ?: 0 }

            // With eight items of one key, the first seven raise the count from 0 to 7 and the
            // eighth sees 7 and is removed, as is every later one.
            if (count == 7) {
                iterator.remove()
            } else {
                occurrences[key] = count + 1
            }
        }
    }

    override fun equivalent(a: Any?, b: Any?): Boolean {
        return keyExtractor.lookup(a) == keyExtractor.lookup(b)
    }
}
