/*
 * A coroutine continuation frame for a suspending emit on a FlowCollector. On resume it stores the
 * result and re-enters emit with this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation29(FlowCollector flowCollector3, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the re-entered emit continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
