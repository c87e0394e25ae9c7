/*
 * Continuation for resuming a FlowCollector's suspended emit. invokeSuspend saves the resumed
 * value in result, sets the top bit of state, and calls emit again with a null value and this
 * continuation, so emit can resume from its saved state.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletConnectEmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int state;

    public WalletConnectEmitContinuation(FlowCollector walletConnectFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
