package com.walletconnect;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends SuspendContinuationBase {
    public String key;
    public MutexRegistry owner;
    public Mutex mutex;
    public final MutexRegistry outer;
    public Object result;
    public int label;

    public MutexLockContinuation(MutexRegistry registry, ContinuationRef continuation) {
        super(continuation);
        this.outer = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.acquire(null, this);
    }
}
