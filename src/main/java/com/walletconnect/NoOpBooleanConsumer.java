/*
 * Shared Function1 that unboxes its argument as a Boolean, ignores it and returns Unit; a null or
 * non-Boolean argument throws.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanConsumer extends LambdaBase implements Function1 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    public NoOpBooleanConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
