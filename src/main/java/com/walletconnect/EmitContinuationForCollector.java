/*
 * Saved state for a suspended emit on the captured FlowCollector. Resuming stores the result, sets
 * label's sign bit to mark re-entry, and calls emit again with this continuation so it continues
 * from its saved label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationForCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuationForCollector(FlowCollector walletConnectFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
