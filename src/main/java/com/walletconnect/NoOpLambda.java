/*
 * Shared one-argument function that casts its argument to LinkConfig, so only a LinkConfig or null
 * passes. It does nothing else and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda extends LambdaBase implements Function1 {

    public static final NoOpLambda INSTANCE;

    static {
        INSTANCE = new NoOpLambda();
    }

    public NoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        LinkConfig linkConfig = (LinkConfig) value;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
