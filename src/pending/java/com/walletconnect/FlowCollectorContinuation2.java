/*
 * Continuation for TypeFilteringFlowMapper.emit: on resume it stores the result, sets the top bit
 * of label and calls emit again with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeFilteringFlowMapper mapper;

    public FlowCollectorContinuation2(TypeFilteringFlowMapper typeFilteringFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = typeFilteringFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
