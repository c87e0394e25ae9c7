/*
 * Saved state for a suspended emit call on IntentFilterCollector: on resume it stores the result,
 * sets the sign bit of label, and calls emit again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation45 extends ContinuationImpl {
    public final IntentFilterCollector collector;
    public Object result;
    public int label;

    public EmitContinuation45(IntentFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption for emit's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
