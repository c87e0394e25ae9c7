/*
 * Singleton value source that passes each request to a wrapped provider, built when the instance
 * is created, and casts the result to ProviderValue.
 */
package com.walletconnect;

public final class CachedProvider implements ValueSource2 {
    public static final CachedProvider INSTANCE = new CachedProvider();
    public final ValueSource2 provider = ValueSources.wrap(new ConfigWrapper(new ValueFactory()));

    public CachedProvider() {
    }

    @Override // com.walletconnect.ValueSource2
    public final Object provideValue() {
        return (ProviderValue) this.provider.provideValue();
    }
}
