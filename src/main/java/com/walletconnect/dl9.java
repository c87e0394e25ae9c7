/*
 * Continuation frame for a FlowCollector emit call. On resume it records the result, sets the top
 * bit of label and calls emit again with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class dl9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public dl9(FlowCollector collector, Continuation ym2) {
        super(ym2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
