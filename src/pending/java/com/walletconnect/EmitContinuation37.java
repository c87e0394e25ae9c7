package com.walletconnect;

public final class EmitContinuation37 extends ContinuationBase {
    public Object result;
    public int label;
    public final WalletFlowCollector collector;

    public EmitContinuation37(WalletFlowCollector collector, ContinuationHandle completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
