/*
 * Suspension state for SharedFlowCollector.emit. On resume it stores the result, sets the label's
 * sign bit and re-enters emit with a null value and itself, so emit continues from its saved
 * point.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public final SharedFlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation6(SharedFlowCollector switchingFlowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
