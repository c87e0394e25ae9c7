/*
 * Resumes an IntentFilterCollector's emit after a suspension. It stores the result, sets the
 * label's high bit, and re-enters emit with a null value and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFlowEmitter extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFilterCollector this$0;

    public ChannelFlowEmitter(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
