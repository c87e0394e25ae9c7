package com.walletconnect;

import kotlin.Unit;

public final class NoOpRemovedHandler extends LambdaBase implements g15 {
    public static final NoOpRemovedHandler INSTANCE = new NoOpRemovedHandler();

    public NoOpRemovedHandler() {
        super(1);
    }

    public final Object invoke(Object p1) {
        Removed removed = (Removed) p1;
        return Unit.INSTANCE;
    }
}
