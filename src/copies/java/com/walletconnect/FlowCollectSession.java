/*
 * Continuation frame for a suspending call to WalletUtilsKt.handleTapGesture, holding its label,
 * saved state and last result.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectSession extends ContinuationImpl {
    public int label;
    public DelayedRequest ownerState;
    public FlowSource shared;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks the frame as resumed, so the callee continues from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return WalletUtilsKt.handleTapGesture(null, null, null, null, this);
    }

    protected FlowCollectSession() {
        super(null);
    }
}
