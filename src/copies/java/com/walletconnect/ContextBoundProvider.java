/*
 * Lazily builds a BackendRegistry: each get() call pulls a Context and a BackendContextFactory
 * from the two stored sources and constructs a new registry from them, with nothing cached.
 */
package com.walletconnect;

import android.content.Context;

public final class ContextBoundProvider implements LazyFactory {
    public final InstanceSource contextProvider;
    public final InstanceSource configProvider;

    public ContextBoundProvider(ContextSource contextProvider, BackendContextFactorySource configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override // com.walletconnect.LazyFactory
    public final Object get() {
        return new BackendRegistry((Context) this.contextProvider.get(), (BackendContextFactory) this.configProvider.get());
    }
}
