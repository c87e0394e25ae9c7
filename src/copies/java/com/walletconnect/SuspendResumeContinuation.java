/*
 * Suspension state for ProgressAnimation.execute. It saves the progress, callback, spec and state
 * machine across suspensions. On resume it sets the label's sign bit and re-enters execute with
 * null arguments and itself, so execute restores its state from these fields.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public float progress;
    public final ProgressAnimation owner;
    public Function0 callback;
    public Object result;
    public int label;
    public Listener2 spec;
    public ProgressAnimation stateMachine;

    public SuspendResumeContinuation(ProgressAnimation progressAnimation, Continuation continuation) {
        super(continuation);
        this.owner = progressAnimation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
