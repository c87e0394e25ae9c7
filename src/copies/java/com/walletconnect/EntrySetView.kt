/*
 * Presents a set of map entries as a read-only Set; membership checks go to the base collection
 * and iteration goes through EntryIterator.
 */
package com.walletconnect

class EntrySetView<K : Any, V : Any>(
    @JvmField val delegate: Set<Map.Entry<K, V>>
) : ReadOnlyCollection2<Map.Entry<K, V>>(delegate), Set<Map.Entry<K, V>> {

    override operator fun contains(element: Map.Entry<K, V>): Boolean {
        return super.contains(element)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> = EntryIterator(delegate.iterator())
}
