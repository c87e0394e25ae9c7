/*
 * Wraps a provider so its value is computed once and then cached, using double-checked locking
 * over two volatile fields. The first get calls the wrapped provider under this object's lock,
 * stores the result and drops the provider reference. Later calls return the cached instance
 * without locking.
 */
package com.walletconnect;

public final class DoubleCheckProvider implements Provider2 {
    /**
     * Sentinel meaning nothing is cached yet; it is compared by identity, so a provider result of
     * null still counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 provider;
    public volatile Object instance;

    public DoubleCheckProvider(ProviderFactory factory) {
        instance = UNINITIALIZED;
        provider = factory;
    }

    /**
     * Returns the argument unchanged when it already is a DoubleCheckProvider, so caching isn't
     * layered twice.
     */
    public static Provider2 of(ProviderFactory factory) {
        if ((Object) factory instanceof DoubleCheckProvider) {
            return factory;
        }
        return new DoubleCheckProvider(factory);
    }

    @Override
    public final Object get() {
        Object result = instance;
        Object uninitialized = UNINITIALIZED;
        // The fast path reads the volatile field without the lock; the second read inside the lock
        // catches a value another thread stored meanwhile.
        if (result == uninitialized) {
            synchronized (this) {
                result = instance;
                if (result == uninitialized) {
                    // provider.get may reenter this get on the same thread; if that inner call
                    // already stored a value, instance is no longer the sentinel here.
                    result = provider.get();
                    Object current = instance;
                    boolean initialized;
                    if (current != uninitialized) {
                        initialized = true;
                    } else {
                        initialized = false;
                    }

                    // A reentrant call that stored the same object is accepted; a different object
                    // would give one scope two results, so it throws.
                    if (initialized && current != result) {
                        StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        message.append(current);
                        message.append(" & ");
                        message.append(result);
                        message.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(message.toString());
                    }

                    instance = result;
                    // Dropping the provider lets it be collected; it is never read again because
                    // instance was set first.
                    provider = null;
                }
            }
        }
        return result;
    }
}
