/*
 * Holds a registry, a key and a provider so that remove can later detach that provider from the
 * registry's pending list for the key. remove takes the list out of the map, deletes the provider
 * from it, and puts the list back only if entries remain. An emptied list therefore leaves the key
 * absent.
 */
package com.walletconnect;

import java.util.List;
import java.util.Map;

public final class RegistryRemover implements MarkerThree {
    public final StateRegistry registry;

    public final String key;
    public final ValueProvider listener;

    public RegistryRemover(StateRegistry registry, String key, ValueProvider listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }

    public final void remove() {
        Map map = this.registry.pendingProviders;
        String key = this.key;
        List list = (List) map.remove(key);
        if (list != null) {
            list.remove(this.listener);
        }
        if (list != null && !list.isEmpty()) {
            this.registry.pendingProviders.put(key, list);
        }
    }
}
