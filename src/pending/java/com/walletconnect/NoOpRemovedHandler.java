/*
 * Shared one-argument function that casts its argument to Removed and returns Unit without acting
 * on it; a non-null argument of another type throws ClassCastException.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpRemovedHandler extends LambdaBase implements Function1 {
    public static final NoOpRemovedHandler INSTANCE = new NoOpRemovedHandler();

    public NoOpRemovedHandler() {
        super(1);
    }

    public final Object invoke(Object p1) {
        Removed removed = (Removed) p1;
        return Unit.INSTANCE;
    }
}
