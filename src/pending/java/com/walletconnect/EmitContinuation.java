package com.walletconnect;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public final WalletConnectFlowCollector collector;
    public int label;

    public EmitContinuation(WalletConnectFlowCollector walletConnectFlowCollector, ContinuationRef continuation) {
        super(continuation);
        this.collector = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
