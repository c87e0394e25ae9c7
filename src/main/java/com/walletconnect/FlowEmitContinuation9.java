/*
 * Continuation for SharedFlowCollector.emit. Resuming stores the value in result, sets the top bit
 * of label, and calls emit again with a null value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation9 extends ContinuationImpl {
    public Object result;

    public int label;

    public final SharedFlowCollector collector;

    public FlowEmitContinuation9(SharedFlowCollector stateFlow, Continuation continuation) {
        super(continuation);
        this.collector = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
