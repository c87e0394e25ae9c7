/*
 * Continuation for a suspended emit on the held FlowCollector. When resumed it stores the result
 * and sets the sign bit of label, then calls emit again with a null value and this continuation,
 * so emit picks up its saved state from this object.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation15 extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation15(FlowCollector walletConnectFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
