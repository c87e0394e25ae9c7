/*
 * Suspension frame for IntentFilterCollector.emit. On resumption it stores the result, sets the
 * top bit of label, and calls emit again with itself. emit can then recognise the frame as its own
 * and continue from the saved label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector collector;

    public EmitContinuation25(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
