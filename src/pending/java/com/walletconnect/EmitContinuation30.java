/*
 * A continuation used when FlowCollector2.emit suspends. On resumption it stores the result, marks
 * the label and calls emit again with a null value and itself, so that emit can continue from its
 * saved state.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 emitter;

    public EmitContinuation30(FlowCollector2 collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit follows the Kotlin coroutine convention that lets the re-entered
        // suspend function tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
