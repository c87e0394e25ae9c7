/*
 * Continuation that stores the resumed value and re-enters the flow collector's emit with itself,
 * so emit can pick up at its saved step.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatMessageCollectorContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public ChatMessageCollectorContinuation(FlowCollector chatMessageCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit on label signals a resume; the null value is ignored in favour of the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
