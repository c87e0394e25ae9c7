/*
 * Continuation state for a suspending StateMachine.run call. On resume it stores the result, sets
 * the top bit of label to mark the resumption, and calls run again with this object, which carries
 * the saved state.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public final /* synthetic */ StateMachine this$0;
    public int label;
    public StateMachine pending;
    public Object result;

    public StateContinuation2(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
