/*
 * Keeps one entry per key that supplies a two-argument function. The entry is rebuilt whenever its
 * index or value changes. Values are resolved from the cache first and then from the item
 * provider.
 */
package com.walletconnect

import java.util.LinkedHashMap

class LazyKeyCache(val source: KeySource, val indexSupplier: () -> LazyItemProvider) {
    val entries = LinkedHashMap<Any?, LazyKeyEntry>()

    // A cached entry is reused only while its index and value still match.
    fun obtain(index: Int, key: Any?, value: Any?): (Any?, Any?) -> Any? {
        var entry = entries[key]
        if (entry == null || entry.index != index || entry.value != value) {
            entry = LazyKeyEntry(this, index, key, value)
            entries[key] = entry
        }
        return entry.createFunction()
    }

    fun lookup(key: Any?): Any? {
        // A null key is never cached or searched, so it always yields null.
        if (key == null) return null
        entries[key]?.let { return it.value }
        val provider = indexSupplier()
        val index = provider.indexOf(key)
        // An index of -1 means the provider has no such key.
        return if (index != -1) provider.itemAt(index) else null
    }
}
