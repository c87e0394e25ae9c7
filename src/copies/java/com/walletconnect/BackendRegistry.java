/*
 * Builds transport backends by name and caches them. The first request for a name asks the
 * discovery helper for a factory and builds a backend from the stored config plus that name. The
 * backend is then cached, so later calls with that name return the same object.
 */
package com.walletconnect;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendDiscovery factoryLoader;
    public final HashMap cache = new HashMap();
    public final TransportConfig config;

    public BackendRegistry(Context context, TransportConfig transportConfig) {
        this.factoryLoader = new BackendDiscovery(context);
        this.config = transportConfig;
    }

    /**
     * The method is synchronized, so two threads asking for the same new name cannot both build
     * and cache a backend.
     */
    public final synchronized EmptyMarkerB getOrCreateBackend(String name) {
        if (this.cache.containsKey(name)) {
            return (EmptyMarkerB) this.cache.get(name);
        }
        CctBackendFactory factory = this.factoryLoader.getFactory(name);
        // If no factory is found, null is returned and nothing is cached, so a later call retries
        // the lookup.
        if (factory == null) {
            return null;
        }
        TransportConfig transportConfig = this.config;
        EmptyMarkerB backend = factory.create(new CreationParams(transportConfig.first, transportConfig.second, transportConfig.third, name));
        this.cache.put(name, backend);
        return backend;
    }
}
