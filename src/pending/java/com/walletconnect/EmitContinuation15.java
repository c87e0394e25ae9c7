package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation15 extends ContinuationImpl {
    public final WalletConnectFlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation15(WalletConnectFlowCollector walletConnectFlowCollector, Continuation continuation) {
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
