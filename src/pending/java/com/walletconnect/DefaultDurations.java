package com.walletconnect;

public abstract class DefaultDurations {
    public static final long DEFAULT_CONSTRAINTS;
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        // Computed once when the class loads. DEFAULT_INT is always zero.
        DEFAULT_CONSTRAINTS = CoinSelectionKt.createConstraints(0, 0, 15);
    }
}
