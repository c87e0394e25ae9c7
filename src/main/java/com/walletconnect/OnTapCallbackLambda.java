/*
 * Zero-argument function that passes TapEvent.INSTANCE to the wrapped one-argument callback and
 * returns Unit, so a tap handler can be used where a Function0 is expected.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnTapCallbackLambda extends LambdaBase implements Function0 {
    public final Function1 callback;

    public OnTapCallbackLambda(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(TapEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
