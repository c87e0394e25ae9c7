/*
 * Continuation for a suspended FlowCollector emit. invokeSuspend stores the result in d and sets
 * the top bit of e. It then calls s.emit(null, this) again, with itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class yt1 extends ContinuationImpl {
    public Object d;
    public int e;
    public final FlowCollector s;

    public yt1(FlowCollector collector, Continuation continuation) {
        super(continuation);
        s = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        e |= 0x80000000;
        return s.emit(null, this);
    }
}
