/*
 * Continuation for IntentFlowMapper.emit: resuming records the result, marks the resume in label's
 * high bit, and calls emit again with a null value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final IntentFlowMapper mapper;
    public int label;

    public EmitSuspendContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
