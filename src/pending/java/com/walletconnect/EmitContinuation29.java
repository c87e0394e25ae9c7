package com.walletconnect;

public final class EmitContinuation29 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector3 collector;

    public EmitContinuation29(FlowCollector3 flowCollector3, ContinuationRef continuation) {
        super(continuation);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
