/*
 * Continuation that lets InvoiceEventCollector.emit suspend and resume: invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters emit with a null value and itself.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation36 extends ContinuationImpl {
    public Object result;
    public int label;
    public final InvoiceEventCollector flow;

    public EmitContinuation36(InvoiceEventCollector invoiceEventCollector, Continuation continuation) {
        super(continuation);
        this.flow = invoiceEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
