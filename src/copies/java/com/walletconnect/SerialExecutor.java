/*
 * Runs submitted Runnables one at a time, in queue order, on whichever calling thread claims the
 * drain. execute enqueues and then drains. executeLater only enqueues, so its task waits for the
 * next drain. drainingThread records the thread now draining, and checkInContext compares against
 * it. schedule wraps a delayed task in a krb and returns it, with its ScheduledFuture, as a y21.
 */
package com.walletconnect;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor implements Executor {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference<Thread> drainingThread = new AtomicReference<>();
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public SerialExecutor(j77 uncaughtExceptionHandler) {
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    // Runs queued tasks on the calling thread unless another thread is already draining.
    public final void drain() {
        while (true) {
            AtomicReference<Thread> drainingThread = this.drainingThread;
            Thread currentThread = Thread.currentThread();
            boolean acquired;
            while (true) {
                // Either this thread claims the empty slot or another thread already holds it. The
                // loop repeats only if the slot was cleared between the two checks.
                if (drainingThread.compareAndSet(null, currentThread)) {
                    acquired = true;
                    break;
                }
                if (drainingThread.get() != null) {
                    acquired = false;
                    break;
                }
            }
            if (!acquired) {
                return;
            }
            ConcurrentLinkedQueue<Runnable> queue = this.queue;
            try {
                Runnable runnable;
                while ((runnable = queue.poll()) != null) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        // A throwing task is passed to the handler and draining continues with the
                        // next one, so one failure does not stall the tasks behind it.
                        this.uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                    }
                }
            } finally {
                // Releasing in finally keeps the slot from staying held if the handler itself
                // throws.
                drainingThread.set(null);
            }
            // A task added after the last poll but before the slot was cleared saw the slot taken,
            // so its own drain call returned. Retrying the claim here keeps that task from sitting
            // in the queue.
            if (queue.isEmpty()) {
                return;
            }
        }
    }

    public final void executeLater(Runnable runnable) {
        ConcurrentLinkedQueue<Runnable> queue = this.queue;
        ff1.i(runnable, "runnable is null");
        queue.add(runnable);
    }

    /**
     * The v51 handed to the scheduler gets this executor, the krb wrapper and the original
     * runnable. The returned y21 pairs the wrapper with the future.
     */
    public final y21 schedule(ScheduledExecutorService scheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
        krb task = new krb(runnable);
        ScheduledFuture future = scheduledExecutorService.schedule(new v51(15, this, task, runnable), delay, timeUnit);
        return new y21(task, future, 0);
    }

    /**
     * The condition passed to ff1.n is true only on the thread currently inside drain.
     */
    public final void checkInContext() {
        ff1.n(Thread.currentThread() == this.drainingThread.get(), "Not called from the SynchronizationContext");
    }

    @Override
    public final void execute(Runnable runnable) {
        executeLater(runnable);
        drain();
    }
}
