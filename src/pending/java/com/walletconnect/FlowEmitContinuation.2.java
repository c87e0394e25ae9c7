package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletConnectFlowCollector this$0;

    public FlowEmitContinuation(WalletConnectFlowCollector walletConnectFlowCollector, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= 0x80000000;
        // Stores the resume value in result, then calls emit again with a null item and this
        // continuation.
        return this.this$0.emit(null, this);
    }
}
