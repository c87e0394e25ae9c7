/*
 * Continuation for the suspending dispatchPostFling call; it holds the call's result and its state
 * label.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimedSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlingDispatcher dispatcher;

    public TimedSuspendContinuation(FlingDispatcher flingDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = flingDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters dispatchPostFling with this continuation and
        // both long arguments set to 0.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPostFling(0L, 0L, this);
    }
}
