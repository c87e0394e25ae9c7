/*
 * Continuation for TypeFilteringFlowMapper.emit. Resuming stores the value in result, sets the top
 * bit of label, and calls emit again with a null value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public final TypeFilteringFlowMapper flow;
    public Object result;

    public int label;

    public SharedEmitContinuation(TypeFilteringFlowMapper stateFlow, Continuation continuation) {
        super(continuation);
        this.flow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
