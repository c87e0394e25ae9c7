/*
 * Continuation for a suspended FlowCollector2.emit call. On resumption it stores the result, sets
 * the sign bit of label to mark a resume, and calls emit(null, this) again.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public CollectorContinuation2(FlowCollector2 collectorOfAddressItem, Continuation continuation) {
        super(continuation);
        collector = collectorOfAddressItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
