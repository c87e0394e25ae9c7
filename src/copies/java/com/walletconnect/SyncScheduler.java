/*
 * Holds a set of pending tasks that is shared by reference with its TaskHandler, and triggers a
 * run only when that set is not empty.
 */
package com.walletconnect;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class SyncScheduler {
    public final TaskHandler taskHandler;
    public final LinkedHashSet pendingTasks = new LinkedHashSet<>();

    public SyncScheduler(Connectivity connectivity, ConfigProvider configProvider, AppStorage appStorage, AdhesiveBandageEmoji adhesiveBandageEmoji, Context context, Preferences preferences, ScheduledExecutorService scheduledExecutorService) {
        this.taskHandler = new TaskHandler(connectivity, configProvider, appStorage, adhesiveBandageEmoji, context, this.pendingTasks, preferences, scheduledExecutorService);
    }

    /**
     * Synchronized on this scheduler. An empty set leaves scheduleRun uncalled; otherwise
     * scheduleRun is called with 0.
     */
    public final synchronized void runIfPending() {
        if (!this.pendingTasks.isEmpty()) {
            this.taskHandler.scheduleRun(0L);
        }
    }
}
