/*
 * Saved state for a suspended emit call on SharedFlowCollector: on resume it stores the result,
 * sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
    public final SharedFlowCollector collector;
    public Object result;
    public int label;
    public FlowCollector flowCollector;

    public CollectContinuation4(SharedFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the emit state machine that this is a resumed call and not a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
