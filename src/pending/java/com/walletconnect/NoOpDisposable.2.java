package com.walletconnect;

/**
 * The int argument is ignored and dispose does nothing, so repeated calls are harmless.
 */
public final class NoOpDisposable implements DisposableResource {
    public NoOpDisposable(int i) {
    }

    @Override
    public final void dispose() {
    }
}
