package com.walletconnect;

/**
 * Stateless, so share INSTANCE; invoke always returns ihc.a.
 */
public final class UnitSupplier extends dj6 implements e15 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ihc.a;
    }
}
