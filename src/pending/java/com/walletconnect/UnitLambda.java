package com.walletconnect;

public final class UnitLambda extends dj6 implements e15 {
    public static final UnitLambda instance = new UnitLambda();

    public UnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ihc.a;
    }
}
