/*
 * Continuation state for a suspending AnalyticsTracker.track call. On resume it stores the result,
 * sets the top bit of label so track can tell that it is being resumed, and calls track again with
 * this object, which carries the saved fields.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitionContinuation extends ContinuationImpl {
    public final /* synthetic */ AnalyticsTracker this$0;
    public AnalyticsTracker owner;
    public Object result;
    public int label;
    public TransitionEvent transition;

    public TransitionContinuation(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnalyticsTracker.track(this.this$0, null, this);
    }
}
