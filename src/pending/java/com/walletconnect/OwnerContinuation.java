package com.walletconnect;

public final class OwnerContinuation extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final OwnerFlow owner;

    public OwnerContinuation(OwnerFlow ownerFlow, ContinuationRef continuation) {
        super(continuation);
        this.owner = ownerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
