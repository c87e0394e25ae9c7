/*
 * Base for schedulers that hand work to workers from createWorker; scheduleDirect runs one task
 * after a delay on a fresh worker.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerBase2 {
    static {
        // the computed tolerance is not kept
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract SchedulerBase createWorker();

    /**
     * Each call makes its own worker; DirectTask gets both the work and the worker, and that same
     * DirectTask is the returned handle.
     */
    public sg3 scheduleDirect(RequestGatedSubscription run, long delay, TimeUnit unit) {
        SchedulerBase w = createWorker();
        DirectTask direct = new DirectTask(run, w);
        w.schedule(direct, delay, unit);
        return direct;
    }
}
