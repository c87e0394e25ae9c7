/*
 * Continuation for resuming a FlowCollector's suspended emit. invokeSuspend saves the resumed
 * value in result, sets the top bit of label, and calls emit again with a null value and this
 * continuation, so emit can resume from its saved state.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletConnectCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public WalletConnectCollectContinuation(FlowCollector walletConnectFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = walletConnectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
