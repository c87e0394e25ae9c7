/*
 * Zero-argument function that calls the stored callback with a new ChatNameWrapper built from true
 * and returns Unit, allocating a fresh wrapper on each call.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrueFlagInvoker extends LambdaBase implements Function0 {
    public final Function1 callback;

    public TrueFlagInvoker(Function1 function1) {
        super(0);
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new ChatNameWrapper(true));
        return Unit.INSTANCE;
    }
}
