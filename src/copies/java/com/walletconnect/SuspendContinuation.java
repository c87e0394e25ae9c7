/*
 * Stores the state of a suspended call and resumes it by calling loader.animate again with this
 * object as its continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;

    public AnimatedFloat state;

    public Object result;

    public final Loader loader;

    public SuspendContinuation(Loader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the resume and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.loader.animate(null, 0.0f, this);
    }
}
