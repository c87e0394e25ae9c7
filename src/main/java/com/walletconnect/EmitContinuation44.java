/*
 * Continuation for a suspended emit on the collector: on resume it stores the result, sets the
 * sign bit of label so emit knows it is resuming, and calls emit again with itself.
 */
package com.walletconnect;

public final class EmitContinuation44 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector flow;

    public EmitContinuation44(IntentFilterCollector kr, kotlin.coroutines.Continuation ym) {
        super(ym);
        this.flow = kr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
