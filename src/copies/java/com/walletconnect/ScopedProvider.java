/*
 * Caches the first result of a wrapped Provider2 and returns that same object on every later get.
 */
package com.walletconnect;

public final class ScopedProvider implements Provider2 {
    /**
     * A private sentinel, so a null result from the provider is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * volatile lets the unlocked first read see a value published by another thread.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider2 provider;

    public ScopedProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static Provider2 wrap(Provider2 provider) {
        // Returns an already caching provider as is instead of wrapping it a second time.
        return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
    }

    // Double-checked locking: the wrapped provider is invoked at most once.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // The lock is reentrant, so a provider that calls back into get on this thread
                    // can set instance first; the same result is accepted, while a different one
                    // throws.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Drops the reference to the wrapped provider once its result is stored.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
