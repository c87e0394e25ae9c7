/*
 * Continuation for resuming TypeFilteringFlowMapper.emit. invokeSuspend stores the result, sets
 * the label's sign bit, and calls emit again with a null value and this continuation, so emit can
 * resume from its saved state.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TypeFilteringFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeFilteringFlowMapper collector;

    public TypeFilteringFlowContinuation(TypeFilteringFlowMapper typeFilteringFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = typeFilteringFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
