/*
 * Continuation for a suspending emit on a FlowCollector. On resume it stores the result in this
 * object and calls emit again on the same collector, passing a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public FlowEmitContinuation10(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets emit tell a resumed call from a fresh one, and its return
        // value, which may be a suspension marker, goes straight back.
        return this.emitter.emit(null, this);
    }
}
