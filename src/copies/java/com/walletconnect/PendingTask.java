/*
 * Immutable task record that pairs a priority with its handler. Every instance gets a fixed
 * timeout of 60000 ms, which is one minute.
 */
package com.walletconnect;

public final class PendingTask {
    public final int priority;
    public final TaskHandler handler;
    public final long timeoutMillis;

    public PendingTask(int priority, TaskHandler handler) {
        this.priority = priority;
        this.handler = handler;
        this.timeoutMillis = 60000L;
    }
}
