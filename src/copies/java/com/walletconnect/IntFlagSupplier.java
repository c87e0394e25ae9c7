package com.walletconnect;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure its holder is loaded first.
        List entries = FlagDefinitions.ENTRIES;
        ((FlagConfig) FlagRegistry.SUPPLIER.get()).getClass();
        // The stored long is narrowed to int, keeping just its low 32 bits.
        return Integer.valueOf((int) ((Long) FlagConfig.VALUE.get()).longValue());
    }
}
