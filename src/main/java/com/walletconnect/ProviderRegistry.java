/*
 * Lookup contract: getProvider gives the ProviderInfo for a service class, and hasProvider answers
 * a yes-or-no check for a type.
 */
package com.walletconnect;

public interface ProviderRegistry {
    ProviderInfo getProvider(Class<?> serviceType);
    <T> boolean hasProvider(Class<T> forType);
}
