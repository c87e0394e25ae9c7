package com.walletconnect;

import androidx.compose.ui.unit.Constraints;

public abstract class DefaultDurations {
    public static final long DEFAULT_CONSTRAINTS;
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        // Computed once when the class loads. DEFAULT_INT is always zero. The constraints are
        // createConstraints with all four defaults (the first commit called its $default form, mask 15).
        DEFAULT_CONSTRAINTS = CoinSelectionKt.createConstraints(0, Constraints.Infinity, 0, Constraints.Infinity);
    }
}
