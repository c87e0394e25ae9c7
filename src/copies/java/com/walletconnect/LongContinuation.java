/*
 * Suspension state for OrientedScrollHandler.onPostFling. It keeps the handler, the resumed
 * result, a label and a timestamp. On resume it re-enters onPostFling with zero arguments and
 * itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
    public int label;
    public final OrientedScrollHandler processor;
    public Object result;
    public long timestamp;

    public LongContinuation(OrientedScrollHandler orientedScrollHandler, Continuation continuation) {
        super(continuation);
        this.processor = orientedScrollHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the call as a resumption, so onPostFling restores its state
        // from this object instead of using the zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.processor.onPostFling(0L, 0L, this);
    }
}
