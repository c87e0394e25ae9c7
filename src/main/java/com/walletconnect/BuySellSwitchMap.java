/*
 * Maps each BuySellType ordinal to a switch label, Buy to 1 and Sell to 2, leaving all other
 * ordinals at 0; a constant missing at run time is skipped through NoSuchFieldError.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType;

public abstract class BuySellSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$wallets$wallet$buysell$common$BuySellType;

    static {
        int[] values = new int[BuySellType.values().length];
        try {
            values[BuySellType.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[BuySellType.Sell.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$telrivio$wallet$ui$main$wallets$wallet$buysell$common$BuySellType = values;
    }
}
