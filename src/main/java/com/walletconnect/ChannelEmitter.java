/*
 * Resumes an IntentFlowMapper's emit after a suspension. It stores the result, sets the label's
 * high bit, and calls emit again with a null value and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitter extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowMapper this$0;

    public ChannelEmitter(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
