package com.walletconnect;

import kotlinx.coroutines.DisposableHandle;

/**
 * Listener marker with no members and no behaviour beyond construction.
 * The int argument is ignored and dispose does nothing, so repeated calls are harmless.
 */
public class NoOpDisposable implements ListenerMarker, DisposableHandle {
    public NoOpDisposable() {
        super();
    }

    public NoOpDisposable(int i) {
    }

    @Override
    public final void dispose() {
    }
}
