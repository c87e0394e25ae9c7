/*
 * Read-only hash map backed by a MapTrieNode trie, with its size stored beside the root rather
 * than counted. Lookups pass the key's hash to the root, using 0 for a null key. keys, entries and
 * values build a new view object on every access. The views over this map share MapSetView, where
 * 0 selects keys and 1 selects entries.
 */
package com.walletconnect

class PersistentMap<K, V>(val root: MapTrieNode<K, V>, override val size: Int) : AbstractMap<K, V>(), PersistentMapContract<K, V> {

    override val keys: Set<K>
        get() = MapSetView(this, 0)

    override val entries: Set<Map.Entry<K, V>>
        get() = MapSetView(this, 1)

    override val values: Collection<V>
        get() = MapValuesView(this)

    override fun containsKey(key: K): Boolean {
        return this.root.containsKey(key?.hashCode() ?: 0, 0, key)
    }

    override fun get(key: K): V? {
        return this.root.lookup(key?.hashCode() ?: 0, 0, key) as V?
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        val map = other as? Map<*, *>
        if (map != null) {
            // A size mismatch ends the check before any node comparison.
            if (this.size != map.size) {
                return false
            }
            val ownRoot = this.root
            // Any other Map falls back to AbstractMap's entry-by-entry equality. For the four
            // trie-backed types, the roots are compared through equalsNode with a value-equality
            // strategy matched to that type.
            val (otherRoot: MapTrieNode<*, *>, strategy: ValueEquality) = when (other) {
                is OrderedPersistentMap<*, *> -> other.hashMap.root to ValueEquality.forOrderedMap
                is OrderedMapBuilder<*, *> -> other.hashMapBuilder.node to ValueEquality.forOrderedBuilder
                is PersistentMap<*, *> -> other.root to ValueEquality.forMap
                is PersistentMapBuilder<*, *> -> other.node to ValueEquality.forBuilder
                else -> return super.equals(other)
            }
            return ownRoot.equalsNode(otherRoot, strategy)
        }

        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val EMPTY: PersistentMap<Nothing, Nothing> = PersistentMap(MapTrieNode.EMPTY, 0)
    }
}
