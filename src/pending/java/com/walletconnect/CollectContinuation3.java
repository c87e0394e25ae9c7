/*
 * Continuation that lets IntentFlowCollector.emit suspend and resume: invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters emit with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowCollector flow;

    public CollectContinuation3(IntentFlowCollector intentFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
