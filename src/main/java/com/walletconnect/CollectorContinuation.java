/*
 * Suspension state for one emit call on the wrapped FlowCollector. On resume, invokeSuspend stores
 * the result, sets label's sign bit to mark the call as a resumption, and calls emit again with
 * itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FlowCollector flow;

    public CollectorContinuation(FlowCollector convertingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = convertingFlowCollector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
