/*
 * Continuation for AnimatableState.animate: on resume it stores the result, sets the top bit of
 * label, and calls animate again with itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedInvocation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnimatableState owner;

    public SuspendedInvocation(AnimatableState animatableState, Continuation continuation) {
        super(continuation);
        this.owner = animatableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimatableState.animate(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
