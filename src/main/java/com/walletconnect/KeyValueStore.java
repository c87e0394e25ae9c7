/*
 * A string-keyed store of entries that can be written, read and checked for presence.
 */
package com.walletconnect;

public interface KeyValueStore {
    void put(String key, StoredEntry value);

    StoredEntry get(String key);

    boolean containsKey(String key);
}
