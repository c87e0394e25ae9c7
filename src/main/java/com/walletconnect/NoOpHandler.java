/*
 * Provides one shared HandlerContract instance that declares no behaviour of its own.
 */
package com.walletconnect;

public final class NoOpHandler implements HandlerContract {
    public static final NoOpHandler instance;

    static {
        instance = new NoOpHandler();
    }
}
