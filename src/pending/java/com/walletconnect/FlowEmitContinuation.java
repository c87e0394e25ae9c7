package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for mapper.emit. It keeps the resumed result and the label.
 * The same frame serves a plain collector's emit, held in this$0 or collector.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final IntentFlowMapper mapper;
    public final FlowCollector this$0;
    public final FlowCollector collector;

    public FlowEmitContinuation(IntentFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.mapper = collector;
        this.this$0 = null;
        this.collector = null;
    }

    public FlowEmitContinuation(FlowCollector walletConnectFlowCollector, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = walletConnectFlowCollector;
        this.mapper = null;
        this.collector = null;
    }

    public FlowEmitContinuation(FlowCollector collector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = collector;
        this.mapper = null;
        this.this$0 = null;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        if (this.this$0 != null) {
            // Marks the continuation as resumed before re-entering emit.
            // Stores the resume value in result, then calls emit again with a null item and this
            // continuation.
            return this.this$0.emit(null, this);
        }
        if (this.collector != null) {
            // Sets the sign bit of label before emit is re-entered with this continuation.
            return this.collector.emit(null, this);
        }
        Object localObject = this.mapper.emit(null, this);
        return localObject;
    }
}
