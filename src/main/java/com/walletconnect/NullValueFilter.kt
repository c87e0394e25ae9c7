/*
 * Copies a map, keeping only the entries whose value is non-null, in the source's iteration order.
 * The result is then converted with MapConversions.toLinkedHashMap, and an empty input gives an
 * empty map.
 */
package com.walletconnect

object NullValueFilter {
    @JvmStatic
    fun <K, V> withoutNullValues(map: Map<out K, V?>): LinkedHashMap<K, V & Any> {
        val filteredMap = mutableMapOf<K, V & Any>()
        for (entry in map) {
            val value = entry.value
            if (value != null) {
                filteredMap[entry.key] = value
            }
        }
        return MapConversions.toLinkedHashMap(filteredMap)
    }
}
