/*
 * Continuation for MutexRegistry.acquire that holds its suspended locals (key, owner, mutex) and a
 * state label. When resumed, invokeSuspend stores the result, sets the label's sign bit, and
 * re-enters acquire with this continuation.
 */
package com.walletconnect;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl {
    public String key;
    public MutexRegistry owner;
    public Mutex mutex;
    public final MutexRegistry outer;
    public Object result;
    public int label;

    public MutexLockContinuation(MutexRegistry registry, Continuation continuation) {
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
