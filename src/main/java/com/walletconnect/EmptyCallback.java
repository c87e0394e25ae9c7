/*
 * Stateless CallbackMarker, used through its one shared INSTANCE.
 */
package com.walletconnect;

public final class EmptyCallback implements CallbackMarker {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

}
