/*
 * Continuation frame for SwitchingFlowCollector3.emit; invokeSuspend stores the result, sets the
 * label's sign bit to mark a resumed call, and re-enters emit with this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector3 flow;

    public EmitContinuation12(SwitchingFlowCollector3 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
