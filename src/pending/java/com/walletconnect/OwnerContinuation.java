/*
 * Continuation for resuming OwnerFlow.process. invokeSuspend stores the result, sets the label's
 * sign bit, and calls process again with a null value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OwnerFlow owner;

    public OwnerContinuation(OwnerFlow ownerFlow, Continuation continuation) {
        super(continuation);
        this.owner = ownerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
