/*
 * Continuation for resuming its FlowCollector's emit: on resume it keeps the value in result, sets
 * the sign bit of label, and calls emit again with null and itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation35 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation35(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
