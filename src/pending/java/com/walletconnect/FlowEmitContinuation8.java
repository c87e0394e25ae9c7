/*
 * Resume point for ChannelEmitter.emit. On resumption it keeps the result, sets the top bit of
 * label, and re-enters emit with a null value and itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelEmitter emitter;

    public FlowEmitContinuation8(ChannelEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
