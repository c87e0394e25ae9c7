/*
 * Declares one abstract method that schedules a TaskRequest with a given Executor and
 * TaskCallback.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public abstract class TaskScheduler {
    public abstract void schedule(TaskRequest request, Executor executor, TaskCallback callback);

}
