/*
 * Suspension frame for SuspendCaller.perform. It carries the label, a result slot and a saved
 * caller, and on resume it stores the value, sets the label's high bit and calls perform with this
 * frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public int label;
    public SuspendCaller savedCaller;
    public Object result;
    public final SuspendCaller caller;

    public SuspendedCall(SuspendCaller suspendCaller, Continuation completion) {
        super(completion);
        this.caller = suspendCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.caller.perform(this);
    }
}
