/*
 * Continuation for the suspending spb.e call. invokeSuspend stores the resumed result in e and
 * sets the sign bit of the label B, then re-enters spb.e with this instance. spb.e can then tell a
 * resumption from a fresh start and continue from its saved state in d and e.
 */
package com.walletconnect;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ppb extends ContinuationImpl {
    public int B;
    public Job d;
    public Object e;
    public final spb s;

    public ppb(spb delayedRequest, Continuation continuation) {
        super(continuation);
        this.s = delayedRequest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        this.B |= Integer.MIN_VALUE;
        return this.s.e(0L, null, this);
    }
}
