/*
 * Frame for a suspended emit on SwitchingFlowCollector3; resuming stores the result and calls emit
 * again with this frame.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingFlowCollector3 collector;
    public int label;

    public FlowCollectContinuation(SwitchingFlowCollector3 switchingFlowCollector3, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so emit continues from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
