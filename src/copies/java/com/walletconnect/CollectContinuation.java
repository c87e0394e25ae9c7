/*
 * Continuation object for a suspending call to WalletUtilsKt.awaitPointerEvents: invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and calls back in with itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public DelayedRequest flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WalletUtilsKt.awaitPointerEvents(null, this);
    }

    protected CollectContinuation() {
        super(null);
    }
}
