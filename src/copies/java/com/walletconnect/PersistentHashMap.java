/*
 * Provides an immutable hash map backed by a TrieNode. Lookups accept only HashKey keys and
 * HashValue values and report absence for anything else. putEntry returns a new map instead of
 * changing this one, and EMPTY is the shared empty starting point.
 */
package com.walletconnect;

public final class PersistentHashMap extends AbstractPersistentMap implements CompositionLocalMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode node, int size) {
        super(node, size);
    }

    protected PersistentHashMap() {
        super(null, 0);
    }

    @Override
    public final EntrySetView2 createEntries() {
        return new PersistentMapIterator(this);
    }

    @Override
    public final ValueCollection createValues() {
        return new PersistentMapIterator(this);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof HashKey) {
            return super.containsKey((HashKey) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof HashValue) {
            return super.containsValue((HashValue) obj);
        }
        return false;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A lookup with a non-HashKey key returns defaultValue untouched. Otherwise defaultValue
        // is cast to HashValue, so a non-null default of another type throws ClassCastException.
        return !(obj instanceof HashKey) ? defaultValue : (HashValue) super.getOrDefault((HashKey) obj, (HashValue) defaultValue);
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof HashKey) {
            return (HashValue) super.get((HashKey) obj);
        }
        return null;
    }

    public final PersistentHashMap putEntry(HashKey key, HashValue value) {
        int hashCode = key.hashCode();
        // Insertion starts at shift 0 with the key's hash code. On a null result the same instance
        // is returned and no new map is allocated.
        NodeUpdateResult update = this.node.put(hashCode, 0, key, value);
        if (update == null) {
            return this;
        }
        TrieNode newNode = update.node;
        int sizeDelta = update.sizeDelta;
        // The new size is the old size plus the node's reported delta, for example 5 + 1 = 6.
        return new PersistentHashMap(newNode, this.size + sizeDelta);
    }
}
