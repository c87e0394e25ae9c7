/*
 * A shared one-argument Kotlin function that casts its argument to PlacementUtils and returns Unit
 * without using it.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda2 extends LambdaBase implements Function1 {
    public static final NoOpLambda2 instance = new NoOpLambda2();

    public NoOpLambda2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of another type fails here with ClassCastException.
        PlacementUtils py = (PlacementUtils) obj;
        return Unit.INSTANCE;
    }
}
