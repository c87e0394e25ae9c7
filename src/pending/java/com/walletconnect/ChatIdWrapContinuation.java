/*
 * Resumption state for a suspending emit on SharedFlowCollector2, holding the collector, the last
 * result and a label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatIdWrapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowCollector2 collector;

    public ChatIdWrapContinuation(SharedFlowCollector2 sharedFlowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = sharedFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then calls emit again with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
