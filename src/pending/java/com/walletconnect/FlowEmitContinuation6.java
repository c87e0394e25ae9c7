/*
 * Continuation state for a suspending IntentFlowCollector.emit call. On resume it stores the
 * result, sets the top bit of label to mark the resumption, and calls emit again with this object,
 * which carries the saved state.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation6 extends ContinuationImpl {
    public final /* synthetic */ IntentFlowCollector this$0;
    public Object result;
    public int label;

    public FlowEmitContinuation6(IntentFlowCollector intentFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
