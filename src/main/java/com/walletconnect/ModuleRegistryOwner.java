/*
 * Holds one ModuleRegistry, tagged by two marker interfaces.
 */
package com.walletconnect;

public final class ModuleRegistryOwner implements OwnerMarker, ComponentMarker {
    public final ModuleRegistry registry;

    public ModuleRegistryOwner(ModuleRegistry moduleRegistry) {
        this.registry = moduleRegistry;
    }
}
