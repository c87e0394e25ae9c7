/*
 * Continuation object for the suspending MessageCollector.collectMessage. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters collectMessage with a null message and
 * this continuation. That call then runs with this object's saved label and fields.
 */
package com.walletconnect;

import org.dalvetec.android.library.ConsentState;
import org.dalvetec.android.library.DecodedMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectMessageContinuation extends ContinuationImpl {
    public final MessageCollector emitter;
    public int label;
    public ConsentState consentState;
    public MessageCollector owner;
    public Object result;
    public DecodedMessage decodedMessage;

    public CollectMessageContinuation(MessageCollector messageCollector, Continuation continuation) {
        super(continuation);
        this.emitter = messageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.collectMessage(null, this);
    }
}
