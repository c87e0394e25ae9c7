/*
 * Frame for a suspended emit on SendFinalFlowCollector. Resuming stores the result and calls emit
 * again with this frame; owner and collector are left for emit to set.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SendFinalFlowCollector owner;
    public final SendFinalFlowCollector flow;
    public FlowCollector collector;

    public SuspendingCollectContinuation(SendFinalFlowCollector sendFinalFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = sendFinalFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this frame is being resumed, not started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

}
