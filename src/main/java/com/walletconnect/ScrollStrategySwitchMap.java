/*
 * Maps each ScrollStrategy ordinal to a fixed case number from 1 to 3 for switch statements; any
 * unlisted constant stays 0.
 */
package com.walletconnect;

import com.telrivio.wallet.utils.views.toolbar.ScrollStrategy;

public abstract class ScrollStrategySwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$utils$views$toolbar$ScrollStrategy;

    static {
        int[] is = new int[ScrollStrategy.values().length];
        // Each assignment sits in its own try, so a constant absent from the runtime enum only
        // leaves its slot at 0 instead of failing class loading.
        try {
            is[ScrollStrategy.ExitUntilCollapsed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScrollStrategy.EnterAlways.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScrollStrategy.EnterAlwaysCollapsed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$utils$views$toolbar$ScrollStrategy = is;
    }
}
