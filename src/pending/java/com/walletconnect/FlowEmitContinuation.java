package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for mapper.emit. It keeps the resumed result and the label.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final IntentFlowMapper mapper;

    public FlowEmitContinuation(IntentFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.mapper = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        Object localObject = this.mapper.emit(null, this);
        return localObject;
    }
}
