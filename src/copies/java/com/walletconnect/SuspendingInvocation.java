/*
 * Continuation for the owner's suspending sendPendingItem. On resumption it saves the result, sets
 * the sign bit of label and calls sendPendingItem again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {
    public int label;
    public ChannelPointerNode cachedState;
    public EndAnchor pendingFlow;
    public Object result;
    public final ChannelPointerNode owner;

    public SuspendingInvocation(ChannelPointerNode flowBasedNode, Continuation continuation) {
        super(continuation);
        this.owner = flowBasedNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as already in use, so the re-entered call can tell a
        // resume from a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPendingItem(this);
    }
}
