/*
 * Holds suspension state for FlowGathering.gather: the resumed result, the state label, and a
 * channel, source and two requests saved across suspension points. Resuming re-enters gather with
 * this object as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatherContinuation extends ContinuationImpl {
    public ChannelRef channel;
    public Object result;
    public int label;
    public FlowSource source;
    public DelayedRequest firstRequest;
    public DelayedRequest secondRequest;

    protected GatherContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before gather is re-entered.
        this.label |= Integer.MIN_VALUE;
        return FlowGathering.gather(null, 0L, null, this);
    }
}
