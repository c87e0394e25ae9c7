/*
 * Maps each BuySellType ordinal to a case number for switch statements: Buy to 1 and Sell to 2,
 * and any other constant stays 0.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType;

public abstract class BuySellSwitchMap2 {

    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$wallets$wallet$buysell$common$BuySellType;

    static {
        int[] mapping = new int[BuySellType.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // initialisation.
        try {
            mapping[BuySellType.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BuySellType.Sell.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$ui$main$wallets$wallet$buysell$common$BuySellType = mapping;
    }
}
