/*
 * Continuation that records the resumed value and calls the collector's emit again with itself, so
 * emit can continue where it suspended.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChatIntentFilterCollectorContinuation extends ContinuationImpl {
    public final IntentFilterCollector collector;
    public int label;
    public Object result;

    public ChatIntentFilterCollectorContinuation(IntentFilterCollector chatIntentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatIntentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this as a resume, so emit can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
