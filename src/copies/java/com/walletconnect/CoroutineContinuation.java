/*
 * Suspension frame for AnimateKt.animate: on resume it stores the result, sets the sign bit of
 * label while keeping its lower bits, and calls animate again with itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return AnimateKt.animate(null, null, this);
    }

    protected CoroutineContinuation() {
        super(null);
    }
}
