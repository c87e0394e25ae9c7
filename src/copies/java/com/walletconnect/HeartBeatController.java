/*
 * Tracks and reports heartbeats: getHeartBeat consults lazily opened storage under the object
 * lock, while the async methods hand HeartBeatTask work to the executor only when
 * UserStateUtils.isPrivacyScreenAllowed returns true for the context.
 */
package com.walletconnect;

import android.content.Context;

import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatSource, HeartBeatRecorder {
    public final ValueProvider heartBeatInfoStorage;
    public final Context context;
    public final Executor executor;
    /**
     * When this set is empty, storeHeartBeat does nothing beyond creating a completed task.
     */
    public final Set providers;
    public final ValueProvider storage;

    public HeartBeatController(Context context, String str, Set set, ValueProvider provider, Executor executor) {
        LazyStorageProvider storageProvider = new LazyStorageProvider(context, str);
        this.storage = storageProvider;
        this.providers = set;
        this.executor = executor;
        this.heartBeatInfoStorage = provider;
        this.context = context;
    }

    public final synchronized HeartBeatInfo$HeartBeat getHeartBeat() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.storage.get();
        // Being synchronized keeps the due check and markSent together, so a second caller through
        // this object sees the marked state.
        if (heartBeatStorage.isDue(currentTimeMillis)) {
            heartBeatStorage.markSent();
            return HeartBeatInfo$HeartBeat.GLOBAL;
        }
        return HeartBeatInfo$HeartBeat.NONE;
    }

    public final PendingTask getHeartBeatsAsync() {
        if (!UserStateUtils.isPrivacyScreenAllowed(this.context)) {
            // Callers get an already-completed task holding the empty string instead of running
            // the task.
            return TaskUtils.forResult("");
        }
        return TaskUtils.call(this.executor, new HeartBeatTask(this, 0));
    }

    public final void storeHeartBeat() {
        if (this.providers.size() <= 0) {
            // The completed task is discarded here, so the method returns without storing
            // anything.
            TaskUtils.forResult(null);
        } else if (!UserStateUtils.isPrivacyScreenAllowed(this.context)) {
            TaskUtils.forResult(null);
        } else {
            TaskUtils.call(this.executor, new HeartBeatTask(this, 1));
        }
    }
}
