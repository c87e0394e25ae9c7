package com.walletconnect;

public final class WalletConnectEmitContinuation extends SuspendContinuationBase {
    public final WalletConnectFlowCollector flow;
    public Object result;
    public int state;

    public WalletConnectEmitContinuation(WalletConnectFlowCollector walletConnectFlowCollector, ContinuationRef continuation) {
        super(continuation);
        this.flow = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
