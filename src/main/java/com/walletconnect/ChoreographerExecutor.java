/*
 * Runs each submitted task from a frame callback posted to the given Choreographer, so it runs at
 * the next frame rather than at once.
 */
package com.walletconnect;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.choreographer.postFrameCallback(new RunnableFrameCallback(0, runnable));
    }
}
