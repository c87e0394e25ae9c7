/*
 * Resumes a FlowCollector's emit after a suspension. It records the resumed result, sets the
 * label's high bit, and re-enters emit with null as the value and this frame as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackFlowEmitter extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public CallbackFlowEmitter(FlowCollector callbackFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = callbackFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31, so the lower bits of the label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
