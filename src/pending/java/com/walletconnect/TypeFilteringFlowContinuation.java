package com.walletconnect;

public final class TypeFilteringFlowContinuation extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final TypeFilteringFlowMapper collector;

    public TypeFilteringFlowContinuation(TypeFilteringFlowMapper typeFilteringFlowMapper, ContinuationRef continuation) {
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
