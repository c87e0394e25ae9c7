/*
 * Suspension state for IntentFlowMapper.emit. invokeSuspend stores the resumed result, sets the
 * top bit of label, and re-enters emit with this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;

    public final IntentFlowMapper collector;

    public FlowCollectContinuation2(IntentFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
