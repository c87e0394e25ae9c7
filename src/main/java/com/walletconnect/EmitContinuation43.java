/*
 * Continuation for the suspending emit of SharedFlowCollector. When resumed, it saves the result,
 * marks the label and calls emit again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation43 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowCollector emitter;

    public EmitContinuation43(SharedFlowCollector switchingFlowCollector2, Continuation continuation) {
        super(continuation);
        this.emitter = switchingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
