/*
 * Singleton Callable; every call returns a new LazyInstance, never a shared one.
 */
package com.walletconnect;

import java.util.concurrent.Callable;

public final class LazyInstanceFactory implements Callable {
    public static final LazyInstanceFactory INSTANCE = new LazyInstanceFactory();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new LazyInstance();
    }
}
