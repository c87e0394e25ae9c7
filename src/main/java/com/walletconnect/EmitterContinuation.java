/*
 * Continuation for a suspended FlowCollector.emit call. On resumption it records the result, sets
 * the sign bit of label to mark the call as a resume, and calls emit(null, this) again.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitterContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
