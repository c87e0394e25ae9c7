/*
 * Resumes a suspended FlowJob.execute call: invokeSuspend stores the result, sets the top bit of
 * resultState with Integer.MIN_VALUE while keeping its lower bits, and re-enters owner.execute
 * with this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends BaseContinuation {

    public final FlowJob owner;
    public FlowJob job;
    public Object savedValue;
    public Object result;
    public int resultState;

    public SuspendingContinuation(FlowJob owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
