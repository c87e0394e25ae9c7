/*
 * Wraps a map and forwards every read to the delegate. Entries, keys and values come back as new
 * wrapper views on each access, so callers see the live delegate.
 */
package com.walletconnect

class ReadOnlyMapWrapper<K, V>(private val delegate: Map<K, V>) : Map<K, V> {
    override val size: Int get() = delegate.size
    override fun isEmpty(): Boolean = delegate.isEmpty()
    override fun containsKey(key: K): Boolean = delegate.containsKey(key)
    override fun containsValue(value: V): Boolean = delegate.containsValue(value)
    override fun get(key: K): V? = delegate[key]
    
    override val entries: Set<Map.Entry<K, V>>
        get() = EntrySetView(delegate.entries)

    override val keys: Set<K>
        get() = ReadOnlyKeySet(delegate.keys)

    override val values: Collection<V>
        get() = ReadOnlyCollection2(delegate.values)

    /**
     * Equality, hash and text all come from the delegate, so the wrapper equals any map the
     * delegate equals.
     */
    override fun equals(other: Any?): Boolean = delegate == other
    override fun hashCode(): Int = delegate.hashCode()
    override fun toString(): String = delegate.toString()
}
