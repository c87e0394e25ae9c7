/*
 * Maps each SelectorRequest ordinal to a switch case number: COIN is 1, COIN_WALLET is 2 and
 * FIAT_CURRENCY is 3. Any other constant keeps 0.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectorRequest;

public abstract class SelectorRequestOrdinalMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$wallets$common$select$data$SelectorRequest;

    static {
        // Sized by values(), so every ordinal has a slot.
        int[] ordinals = new int[SelectorRequest.values().length];
        // If a constant is missing at runtime, the lookup throws NoSuchFieldError. It is ignored,
        // leaving that slot 0 and letting class initialization finish.
        try {
            ordinals[SelectorRequest.COIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SelectorRequest.COIN_WALLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SelectorRequest.FIAT_CURRENCY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$telrivio$wallet$ui$main$wallets$common$select$data$SelectorRequest = ordinals;
    }
}
