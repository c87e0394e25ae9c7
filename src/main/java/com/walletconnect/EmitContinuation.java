/*
 * Continuation that resumes a suspended emit on a flow collector. On resume it stores the result
 * and sets the sign bit of label, so that emit sees a resumption rather than a first call. It then
 * re-enters emit with a null value.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector collector;
    public int label;

    public EmitContinuation(FlowCollector walletConnectFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
