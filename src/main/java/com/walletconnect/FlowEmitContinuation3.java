/*
 * Suspension state for an IntentFilterCollector emit. On resume, invokeSuspend saves the result,
 * sets label's sign bit as a resumption marker, and re-enters emit with itself as the
 * continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFilterCollector flow;

    public FlowEmitContinuation3(IntentFilterCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
