/*
 * Lookup table from SelectorRequest ordinals to switch case numbers: COIN maps to 1, FIAT_CURRENCY
 * to 2, COIN_WALLET to 3, and any other constant to 0.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectorRequest;

public abstract class SelectorRequestSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$wallets$common$select$data$SelectorRequest;

    static {
        int[] cases = new int[SelectorRequest.values().length];
        // Each entry has its own catch, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            cases[SelectorRequest.COIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SelectorRequest.FIAT_CURRENCY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SelectorRequest.COIN_WALLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$ui$main$wallets$common$select$data$SelectorRequest = cases;
    }
}
