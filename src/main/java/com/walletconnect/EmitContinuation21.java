/*
 * Coroutine continuation for SwitchingFlowCollector3.emit: it saves the resume result, sets the
 * label's sign bit to mark a resume, and calls emit again with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation21 extends ContinuationImpl {
    public final SwitchingFlowCollector3 flow;
    public int label;
    public Object result;

    public EmitContinuation21(SwitchingFlowCollector3 flow2, Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override // com.walletconnect.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
