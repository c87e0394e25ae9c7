/*
 * Continuation for a suspended emit on a FlowCollector, keeping the collector, the last result and
 * the state label between resumptions.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation9 extends ContinuationImpl {
    public int label;
    public final FlowCollector collector;
    public Object result;

    public EmitContinuation9(FlowCollector collector, Continuation conti) {
        super(conti);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering emit with this same object.
        this.label = this.label | 0x80000000;
        return this.collector.emit(null, this);
    }
}
