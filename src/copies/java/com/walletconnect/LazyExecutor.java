/*
 * Executor that borrows its real delegate from ResourcePool for provider.config on the first
 * execute and returns it on release; the next execute after a release borrows again.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public final class LazyExecutor implements Executor {

    public final ConfigWrapper3 provider;
    public Executor delegate;

    public LazyExecutor(ConfigWrapper3 provider) {
        this.provider = provider;
    }

    public final synchronized void release() {
        // Does nothing when no delegate is held, so repeated calls are harmless.
        if (delegate != null) {
            ResourcePool.release(provider.config, delegate);
            delegate = null;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor local;
        synchronized (this) {
            if (delegate == null) {
                Executor executor = (Executor) ResourcePool.acquire(provider.config);
                Executor previous = delegate;
                if (executor == null) {
                    throw new NullPointerException(StringFormats.format("%s.getObject()", previous));
                }
                delegate = executor;
            }
            // Copying the delegate to a local inside the lock lets the task run outside the lock,
            // unaffected by a concurrent release that clears the field.
            local = delegate;
        }
        local.execute(runnable);
    }
}
