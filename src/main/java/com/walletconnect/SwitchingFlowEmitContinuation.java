/*
 * Continuation object that resumes a suspended emit on a shared-flow collector. It stores the
 * resumed result and label between calls.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowCollector collector;

    public SwitchingFlowEmitContinuation(SharedFlowCollector switchingFlowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        // The sign bit of label flags this object as resumed before emit is re-entered with a null
        // value and this continuation.
        this.label |= Integer.MIN_VALUE;
        emit = this.collector.emit(null, this);
        return emit;
    }
}
