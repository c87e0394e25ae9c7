/*
 * On resume, invokeSuspend stores the resumed value and sets the sign bit of label while keeping
 * its lower bits. It then calls emit again with a null value and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for mapper.emit. It keeps the resumed result and the label.
 * The same frame serves a plain collector's emit.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    /**
     * Each constructor sets the other field to null, so at most one of mapper and collector is
     * non-null.
     */
    public final IntentFlowMapper mapper;
    public final FlowCollector collector;

    public FlowEmitContinuation(IntentFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.mapper = collector;
        this.collector = null;
    }

    public FlowEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
        this.mapper = null;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // A set collector takes precedence; otherwise the mapper is used, and it must then be
        // non-null.
        if (this.collector != null) {
            return this.collector.emit(null, this);
        }
        Object localObject = this.mapper.emit(null, this);
        return localObject;
    }
}
