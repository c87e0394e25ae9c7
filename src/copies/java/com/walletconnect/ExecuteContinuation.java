/*
 * Keeps SuspendWorker.execute's locals (a long, the worker, a list, a boolean) and its resume
 * point between suspensions; invokeSuspend stores the value it is resumed with and calls execute
 * again with this object.
 */
package com.walletconnect;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state for SuspendWorker.execute; the sign bit of label marks a resumed call.
public final class ExecuteContinuation extends ContinuationImpl {
    public long J$0;
    public SuspendWorker L$0;
    public List L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final SuspendWorker this$0;

    public ExecuteContinuation(SuspendWorker suspendWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, this);
    }
}
