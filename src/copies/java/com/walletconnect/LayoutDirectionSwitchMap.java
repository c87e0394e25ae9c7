/*
 * Maps each LayoutDirection ordinal to a switch case number, Ltr to 1 and Rtl to 2, with any other
 * slot left at 0.
 */
package com.walletconnect;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] is = new int[LayoutDirection.values().length];
        // Each NoSuchFieldError is swallowed, so a constant the runtime lacks leaves its slot at 0
        // instead of failing class initialization.
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = is;
    }
}
