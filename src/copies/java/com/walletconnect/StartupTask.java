/*
 * Kind 0 submits a kind 1 copy of this task, with the same Context, to a new executor; any other
 * kind writes a profile through ProfileWriter.
 */
package com.walletconnect;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Core size 0 with an unbounded queue still starts one thread for the first task, and
            // a keep-alive of 0 lets it end once idle.
            case 0:
                // Hand the work over to a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new StartupTask(1, context));
                break;
            default:
                ProfileWriter.writeProfile(context, new ProfileExecutor(5), ProfileWriter.NO_DIAGNOSTICS, false);
                break;
        }
    }
}
