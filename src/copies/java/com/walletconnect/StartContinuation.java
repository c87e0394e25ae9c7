/*
 * Saved state for a suspended Processor.process call. Resuming stores the result, sets label's
 * sign bit to mark re-entry, and calls process again with this continuation so it continues where
 * it stopped.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public int label;
    public Processor L$0;
    public Object result;
    public final Processor sourceProcessor;

    public StartContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.sourceProcessor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sourceProcessor.process(this);
    }
}
