/*
 * Resumption state for a suspending emit on IntentFilterCollector, holding the collector, the last
 * result and a label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntentFilterCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector collector;

    public IntentFilterCollectorContinuation(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before emit is re-entered with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
