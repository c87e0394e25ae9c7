/*
 * Continuation object used to resume a suspended emit on a flow collector. It keeps the resumed
 * result and a label, and it re-enters emit on the same collector.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ChannelFlowEmitContinuation(FlowCollector channelFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = channelFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed. emit is then
        // re-entered with a null value and this continuation, so it can carry on from the saved
        // label and result.
        this.label |= Integer.MIN_VALUE;
        emit = this.collector.emit(null, this);
        return emit;
    }
}
