/*
 * Continuation object for FlowProcessor.process: sourceFlow, collector and value give the
 * suspended call fields to keep state in. invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters process on the owning processor with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowProcessor sourceFlow;
    public ClosableWrapper collector;
    public Object value;
    public final FlowProcessor owner;

    public ProcessContinuation(FlowProcessor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
