/*
 * Continuation that resumes a suspended emit by calling the stored flow collector again.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation19
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation19(FlowCollector walletConnectFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks that execution is re-entering through this
        // continuation, then emit is called with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
