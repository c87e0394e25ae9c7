/*
 * Zero-argument function that does nothing and returns Unit. Callers can share the single static
 * instance instead of allocating new ones.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnitLambda extends LambdaBase implements Function0 {
    public static final UnitLambda instance = new UnitLambda();

    public UnitLambda() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
