/*
 * Lookup table indexed by BuySellType ordinal: Buy maps to 1, Sell to 2, and any other constant to
 * 0.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType;

public abstract class BuySellTypeSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$wallets$wallet$buysell$common$BuySellType;

    static {
        int[] ordinals = new int[BuySellType.values().length];
        // A NoSuchFieldError for a constant is swallowed, which leaves its slot at 0.
        try {
            ordinals[BuySellType.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            ordinals[BuySellType.Sell.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$telrivio$wallet$ui$main$wallets$wallet$buysell$common$BuySellType = ordinals;
    }
}
