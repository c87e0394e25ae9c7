/*
 * Immutable holder that keeps an Executor and a Runnable together; it runs nothing itself.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnablePair(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
