/*
 * Runs one upload attempt for a request. It first runs the store cleaner inside the event store's
 * critical section. It then uploads when a connected network exists, and otherwise reschedules the
 * same request with retryCount + 1. A SyncException from any step also reschedules with the next
 * count. finishTask runs on every path, including thrown exceptions.
 */
package com.walletconnect;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class DatabaseRetryTask implements Runnable {
    public final UploadRunner owner;
    public final UploadRequest callback;
    public final int retryCount;
    public final Runnable finishTask;

    public DatabaseRetryTask(UploadRunner owner, UploadRequest callback, int retryCount, Runnable finishTask) {
        this.owner = owner;
        this.callback = callback;
        this.retryCount = retryCount;
        this.finishTask = finishTask;
    }

    @Override
    public final void run() {
        UploadRequest callback = this.callback;
        int retryCount = this.retryCount;
        Runnable finishTask = this.finishTask;
        UploadRunner owner = this.owner;
        WorkScheduler scheduler = owner.scheduler;
        EventStore eventStore = owner.eventStore;
        try {
            StoreCleaner cleaner = owner.cleaner;
            ((SqliteEventStore) eventStore).runCriticalSection(new IndexedTask(24, cleaner));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null active network counts as offline, the same as a disconnected one.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                owner.upload(callback, retryCount);
            } else {
                // Offline: reschedule the next attempt inside a database transaction.
                SqliteEventStore store = (SqliteEventStore) eventStore;
                SQLiteDatabase database = store.getDatabase();
                store.runWithRetry(new IndexedTask(29, database), new IndexedHandler(25));
                try {
                    ((AlarmScheduler) scheduler).schedule(callback, retryCount + 1, false);
                    // Marking success before endTransaction commits the new schedule; if schedule
                    // throws, endTransaction runs without the mark and the transaction rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } catch (SyncException e) {
            ((AlarmScheduler) scheduler).schedule(callback, retryCount + 1, false);
        } finally {
            finishTask.run();
        }
    }
}
