/*
 * Suspension frame for ChatIntentCollector.emit. Its fields keep emit's strings, flags, objects
 * and collector across suspension points. On resumption it stores the result, sets the top bit of
 * label, and calls emit again with itself, so emit continues from the saved state.
 */
package com.walletconnect;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    /**
     * These fields are written and read by emit itself. This class only carries them between
     * suspensions.
     */
    public String firstString;
    public String secondString;
    public Object firstObject;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object secondObject;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public String sixthString;
    public String seventhString;
    public Object result;
    public int label;
    public FlowCollector flowCollector;
    public final ChatIntentCollector collector;

    public FlowCollectContinuation5(ChatIntentCollector chatIntentCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
