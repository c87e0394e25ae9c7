/*
 * Continuation for a suspended emit of SwitchingFlowCollector3. On resume it stores the result,
 * sets the sign bit of label, and re-enters emit with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector3 collector;

    public CollectingContinuation(SwitchingFlowCollector3 switchingFlowCollector3, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the usual Kotlin continuation marker that lets the re-entered emit tell
        // a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
