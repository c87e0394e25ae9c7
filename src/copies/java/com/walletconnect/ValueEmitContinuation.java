/*
 * Continuation for a suspending emit on ResponseIdFilter. On resume it stores the result, sets the
 * sign bit of label and calls emit again with itself, so emit can tell that it is resuming rather
 * than starting.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValueEmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final ResponseIdFilter flow;

    public ValueEmitContinuation(ResponseIdFilter responseIdFilter, Continuation continuation) {
        super(continuation);
        this.flow = responseIdFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
