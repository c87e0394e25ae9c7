/*
 * Suspension state for ProducerHelpers.produce, keeping the flow, block, label and result. On
 * resume it re-enters produce with null and zero arguments plus itself, and produce reads its
 * state back from here.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProducerContinuation extends ContinuationImpl {
    public DelayedRequest flow;
    public Function1 block;
    public int label;
    public Object result;

    protected ProducerContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProducerHelpers.produce(null, 0L, null, this);
    }
}
