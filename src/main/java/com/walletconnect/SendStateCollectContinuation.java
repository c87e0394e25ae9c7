/*
 * Continuation state for SendStateCollector.emit. On resume it saves the result, sets the sign bit
 * of label, and calls emit again with this object, so emit can continue from its saved label
 * instead of starting over.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendStateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SendStateCollector flow;

    public SendStateCollectContinuation(SendStateCollector sendStateCollector, Continuation continuation) {
        super(continuation);
        this.flow = sendStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
