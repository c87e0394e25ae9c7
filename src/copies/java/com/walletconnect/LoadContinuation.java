/*
 * Holds suspension state for OrientedScrollHandler.onPreFling: the owner, a saved velocity, the
 * resumed result and the state label. Resuming calls onPreFling on the owner again, with this
 * object as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final OrientedScrollHandler owner;
    public long velocity;
    public Object result;
    public int label;

    public LoadContinuation(OrientedScrollHandler orientedScrollHandler, Continuation continuation) {
        super(continuation);
        this.owner = orientedScrollHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before onPreFling is called.
        this.label |= Integer.MIN_VALUE;
        return owner.onPreFling(0L, this);
    }
}
