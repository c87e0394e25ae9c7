/*
 * Continuation object for IntentFilterCollector.emit; when resumed, it records the value and calls
 * emit again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation24 extends ContinuationImpl {
    public Object result;

    public int label;

    public final IntentFilterCollector collector;

    public EmitContinuation24(IntentFilterCollector chatIntentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatIntentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // Setting the sign bit of label marks this continuation as resumed before emit receives it
        // back.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
