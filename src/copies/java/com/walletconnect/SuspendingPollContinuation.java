/*
 * Suspension state for PollSource.poll. It keeps the label, a saved source, a saved time and the
 * last result across suspensions, and on resume it calls poll again on its owner with 0 and
 * itself.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingPollContinuation extends ContinuationImpl {
    public int label;
    public PollSource savedSource;
    public long savedTime;
    public Object result;
    public final PollSource owner;

    public SuspendingPollContinuation(PollSource pollSource, Continuation continuation) {
        super(continuation);
        this.owner = pollSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before poll is called again, so the resumed state machine can read
        // the value it was waiting for.
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(0L, this);
    }
}
