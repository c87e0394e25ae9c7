/*
 * Holds what is needed to run a task later: the task, the executor that runs it, a scheduler for
 * delays and a nanosecond clock. pendingTask, lastRunNanos and scheduled start as null, 0 and
 * false; the constructor does not set them.
 */
package com.walletconnect;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DelayedTaskScheduler {

    public final NanoClock clock;
    public final Executor executor;
    public final Runnable task;
    public ScheduledFuture pendingTask;
    public long lastRunNanos;
    public final ScheduledExecutorService scheduler;
    public boolean scheduled;


    public DelayedTaskScheduler(ScheduledRunnable task, SerialExecutor executor, ScheduledExecutorService scheduler, NanoClock clock) {
        this.task=task;
        this.executor=executor;
        this.scheduler=scheduler;
        this.clock=clock;
        clock.nanoTime();
    }
}
