package com.walletconnect;

public final class WalletConnectCollectContinuation extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final WalletConnectFlowCollector flow;

    public WalletConnectCollectContinuation(WalletConnectFlowCollector walletConnectFlowCollector, ContinuationRef continuation) {
        super(continuation);
        this.flow = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
