/*
 * Session state that carries the SessionDelegate it is bound to.
 */
package com.walletconnect;

public final class BoundSession extends SessionState {
    public final SessionDelegate delegate;

    public BoundSession(SessionDelegate delegate) {
        super();
        this.delegate = delegate;
    }
}
