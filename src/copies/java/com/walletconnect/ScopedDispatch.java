/*
 * HolderScope that returns the holder and dispatcher given at construction; both fields are final,
 * so each getter always returns the same object.
 */
package com.walletconnect;

public final class ScopedDispatch extends HolderScope {
    public final Holder holder;
    public final Dispatcher dispatcher;

    public ScopedDispatch(Holder holder, Dispatcher dispatcher) {
        this.holder = holder;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public final BaseHolder getHolder() {
        return holder;
    }
}
