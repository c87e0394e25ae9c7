package com.walletconnect;

public final class EmitContinuation31 extends ContinuationFrame {
    public Object result;
    public int label;
    public final CombineKtFIleExtensions1 collector;

    public EmitContinuation31(CombineKtFIleExtensions1 combineKtFIleExtensions1, ContinuationHandle completion) {
        super(completion);
        this.collector = combineKtFIleExtensions1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
