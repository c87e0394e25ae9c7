/*
 * Suspension frame for FlowCollector.emit. On resume it stores the incoming value, sets the
 * label's high bit and calls emit again with a null value and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation31 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation31(FlowCollector combineKtFIleExtensions1, Continuation completion) {
        super(completion);
        this.collector = combineKtFIleExtensions1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
