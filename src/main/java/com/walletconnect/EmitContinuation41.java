/*
 * Continuation for a suspending FlowCollector.emit call. invokeSuspend saves the result, sets the
 * sign bit of label, and calls emit again with a null value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation41 extends ContinuationImpl {
    public Object result;
    public final FlowCollector emitter;
    public int label;

    public EmitContinuation41(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
