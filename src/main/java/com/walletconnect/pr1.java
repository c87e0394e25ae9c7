package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class pr1 extends ContinuationImpl {
    public Object d;
    public int e;
    public final FlowCollector s;

    public pr1(FlowCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.s = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        this.e |= Integer.MIN_VALUE;
        return this.s.emit(null, this);
    }
}
