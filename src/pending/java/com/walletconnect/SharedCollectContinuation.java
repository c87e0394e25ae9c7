/*
 * Suspension frame for FlowFilterCollector.emit. On resume it stores the result, sets the sign bit
 * of label while keeping its lower bits, and calls emit again on the same collector with a null
 * value and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final FlowFilterCollector collector;

    public SharedCollectContinuation(FlowFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object localObject = this.collector.emit(null, this);
        return localObject;
    }
}
