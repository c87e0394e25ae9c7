/*
 * Continuation for a call to a FlowCollector's emit: on resume it stores the result and calls emit
 * again with itself, so the collector can pick up from the saved label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletFlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public WalletFlowEmitContinuation(FlowCollector walletFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = walletFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the state machine.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
