package com.walletconnect;

/**
 * Listener marker with no members and no behaviour beyond construction.
 */
public class NoOpDisposable implements ListenerMarker {
    public NoOpDisposable() {
        super();
    }
}
