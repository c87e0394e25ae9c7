/*
 * Pairs a dispatcher with a class reference that is always ComposeSurface.class.
 */
package com.walletconnect;

public final class ClassRef {
    public final Dispatcher dispatcher;
    public final Class type;

    public ClassRef(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        type = ComposeSurface.class;
    }
}
