package com.walletconnect;

public final class SuspendedCall extends ContinuationFrame {
    public int label;
    public SuspendCaller savedCaller;
    public Object result;
    public final SuspendCaller caller;

    public SuspendedCall(SuspendCaller suspendCaller, ContinuationHandle completion) {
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
