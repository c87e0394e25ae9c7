/*
 * Continuation state for IntentFlowMapper.emit. On resume it stores the result, sets the sign bit
 * of label, and re-enters emit with this object, so emit can tell it is resuming rather than
 * starting fresh.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper flow;

    public FlowSendContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
