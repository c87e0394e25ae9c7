/*
 * Keeps one manager per configuration key and runs storage reads and writes as tasks on that
 * manager's executor. getOrStartTask caches a read task and reuses it unless it finished without
 * success. runTask chains a write with a cache-update step. awaitResult blocks a caller on any of
 * these tasks: it registers one listener object for success, failure and cancellation, then waits
 * on its latch.
 */
package com.walletconnect;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CachedTaskManager {
    /**
     * Keyed by ConfigStorage.key and filled only through getInstance, so one key maps to one
     * manager.
     */
    public static final HashMap instances = new HashMap();
    /**
     * Runs the listeners that awaitResult registers, so they do not depend on the task's own
     * executor.
     */
    public static final InlineExecutor LOCK = new InlineExecutor(12);
    public final Executor executor;
    /**
     * Guarded by the instance lock in getOrStartTask; null until the first read is requested.
     */
    public PendingTaskImpl cachedTask = null;
    public final ConfigStorage config;

    public CachedTaskManager(ScheduledExecutorService scheduledExecutorService, ConfigStorage configStorage) {
        this.executor = scheduledExecutorService;
        this.config = configStorage;
    }

    public static Object awaitResult(PendingTask task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Connection connection = new Connection(0);
        InlineExecutor listenerExecutor = LOCK;
        task.addOnSuccessListener(listenerExecutor, connection);
        task.addOnFailureListener(listenerExecutor, connection);
        task.addOnCanceledListener(listenerExecutor, connection);
        // The wait is fixed at 5 units of the given TimeUnit, for example 5 seconds when SECONDS
        // is passed, and the caller cannot change the count.
        if (((CountDownLatch) connection.latch).await(5L, timeUnit)) {
            // A failed or cancelled task also opens the latch, so both reach this check and end in
            // an ExecutionException wrapping getException().
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public static synchronized CachedTaskManager getInstance(ScheduledExecutorService scheduledExecutorService, ConfigStorage configStorage) {
        CachedTaskManager cachedTaskManager;
        synchronized (CachedTaskManager.class) {
            String str = configStorage.key;
            HashMap hashMap = instances;
            // The first caller for a key decides the executor and config. Later calls with the
            // same key get that manager even if they pass different arguments.
            if (!hashMap.containsKey(str)) {
                hashMap.put(str, new CachedTaskManager(scheduledExecutorService, configStorage));
            }
            cachedTaskManager = (CachedTaskManager) hashMap.get(str);
        }
        return cachedTaskManager;
    }

    public final synchronized PendingTask getOrStartTask() {
        PendingTaskImpl currentTask = this.cachedTask;
        // Starts a new read when nothing is cached or the cached read finished without success.
        if (currentTask == null || (currentTask.isComplete() && !this.cachedTask.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage configStorage = this.config;
            // Makes a null config fail here, on the caller's thread, instead of inside the task on
            // the executor.
            Objects.requireNonNull(configStorage);
            // An in-flight or successful task is returned as is to every caller, so the storage is
            // read at most once until a read fails.
            this.cachedTask = TaskUtils.call(executor, new StorageCallable(2, configStorage));
        }
        return this.cachedTask;
    }

    public final PendingTask runTask(ConfigContainer container) {
        CacheWriteCallable writeCallable = new CacheWriteCallable(2, this, container);
        Executor executor = this.executor;
        // The write task runs first. CacheUpdateContinuation, holding this manager and the same
        // container, is chained with onSuccessTask on the same executor, so it is meant to run
        // only after a successful write.
        return TaskUtils.call(executor, writeCallable).onSuccessTask(executor, new CacheUpdateContinuation(this, container));
    }
}
