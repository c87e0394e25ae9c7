/*
 * Stateless no-argument callback shared through INSTANCE; invoke has no effect and returns
 * Unit.INSTANCE, for callers that need a Function0.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnitSupplier extends LambdaBase implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
