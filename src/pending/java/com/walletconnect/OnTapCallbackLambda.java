package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes the single TapEvent instance to the callback and returns Unit.
 */
public final class OnTapCallbackLambda extends LambdaBase implements Function0 {
    public final SingleArgFunction callback;

    public OnTapCallbackLambda(SingleArgFunction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(TapEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
