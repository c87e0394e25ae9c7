/*
 * Continuation object for SwitchingFlowCollector3.emit: invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls emit again with a null value and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public final SwitchingFlowCollector3 flow;
    public Object value;
    public int label;

    public EmitContinuation10(SwitchingFlowCollector3 collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
