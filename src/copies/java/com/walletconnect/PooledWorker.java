/*
 * Worker that takes a thread from a pool when created and runs scheduled tasks on it. Those tasks
 * are tracked by the worker's own disposable group. On dispose, the thread goes back to the pool's
 * expiring queue.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends SchedulerBase {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public final SchedulerPool pool;

    public final DisposableGroup disposables;

    public final ScheduledThread thread;

    public PooledWorker(SchedulerPool pool) {
        this.pool = pool;
        this.disposables = new DisposableGroup(0);
        ScheduledThread worker;
        // Reuse an idle worker from the pool or create a new one
        if (!pool.allWorkers.disposed) {
            do {
                if (pool.expiringQueue.isEmpty()) {
                    worker = new ScheduledThread(pool.threadFactory);
                    pool.allWorkers.add(worker);
                    break;
                }
                worker = (ScheduledThread) pool.expiringQueue.poll();
            } while (worker == null);
        } else {
            worker = CachedThreadScheduler.SHUTDOWN_WORKER;
        }
        this.thread = worker;
    }

    @Override
    public final DisposableHandle schedule(Runnable runnable, long delay, TimeUnit unit) {
        // After dispose, schedule returns an empty disposable and runs nothing.
        if (this.disposables.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.thread.scheduleActual(runnable, delay, unit, this.disposables);
    }

    @Override
    public final void dispose() {
        // compareAndSet lets the disposal body run only once, even when dispose is called
        // repeatedly or from several threads.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            // Return the worker to the pool with a fresh expiration time
            SchedulerPool pool = this.pool;
            // The returned thread expires keepAliveTime nanoseconds from now.
            long expirationTime = System.nanoTime() + pool.keepAliveTime;
            ScheduledThread worker = this.thread;
            worker.expirationTime = expirationTime;
            pool.expiringQueue.offer(worker);
        }
    }
}
