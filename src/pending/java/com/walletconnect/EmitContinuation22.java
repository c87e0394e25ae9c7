/*
 * Continuation object that resumes a suspended emit on a type-filtering flow mapper. It stores the
 * resumed result and label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeFilteringFlowMapper collector;

    public EmitContinuation22(TypeFilteringFlowMapper typeFilteringFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = typeFilteringFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        // The sign bit of label flags a resumption before emit is re-entered with a null value and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        emit = this.collector.emit(null, this);
        return emit;
    }
}
