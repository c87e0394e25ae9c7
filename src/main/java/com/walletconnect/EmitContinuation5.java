/*
 * Suspension state for a FlowCollector's emit. It keeps the resumed result and label, and resuming
 * re-enters emit with itself.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation5(FlowCollector convertingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = convertingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumption after suspension
        this.label |= 0x80000000;
        // Re-enters emit with this object so it can pick up from the saved label. The value
        // argument passed here is null.
        return this.this$0.emit(null, this);
    }
}
