/*
 * Mutable holder that pairs a lock object with a scheduled future and a counter; the future starts
 * null and the counter starts at zero.
 */
package com.walletconnect;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskState {
    public final Object lock;
    public ScheduledFuture future;
    public int counter;

    public ScheduledTaskState(Object lock) {
        this.lock = lock;
    }
}
