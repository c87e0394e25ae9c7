package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ConvertingFlowCollector flow;

    public CollectorContinuation(ConvertingFlowCollector convertingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = convertingFlowCollector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
