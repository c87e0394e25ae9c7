/*
 * Links a Choreographer frame callback to a suspended coroutine: when the frame arrives, the
 * stored block runs with the frame time, and its outcome, value or failure, resumes the
 * continuation.
 */
package com.walletconnect;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Resumes a waiting coroutine on the next frame, passing the block's result for that frame time.
 */
public final class FrameContinuation implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameContinuation(CancellableContinuationImpl continuationImpl, AndroidUiFrameClock clock, Function1 block) {
        this.continuation = continuationImpl;
        this.block = block;
    }

    @Override
    public final void doFrame(long j) {
        Object o;
        Function1 function1 = this.block;
        try {
            o = function1.invoke(j);
        } catch (Throwable th) {
            // A throwing block is wrapped as a failure result, so the continuation resumes with
            // that exception rather than letting it escape the frame callback.
            o = ResultKt.createFailure(th);
        }
        this.continuation.resumeWith(o);
    }
}
