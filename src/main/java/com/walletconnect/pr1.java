/*
 * Continuation for IntentFilterCollector.emit. It stores the resumed result, sets the label's sign
 * bit, then re-enters emit with this instance and a null value so emit resumes from its saved
 * state.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class pr1 extends ContinuationImpl {
    public Object d;
    public int e;
    public final IntentFilterCollector s;

    public pr1(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.s = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        this.e |= Integer.MIN_VALUE;
        return this.s.emit(null, this);
    }
}
