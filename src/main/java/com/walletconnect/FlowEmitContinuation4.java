/*
 * Continuation for a suspended IntentFilterCollector.emit call. On resume it stores the result,
 * sets the sign bit of label, and calls emit again with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFilterCollector collector;

    public FlowEmitContinuation4(IntentFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
