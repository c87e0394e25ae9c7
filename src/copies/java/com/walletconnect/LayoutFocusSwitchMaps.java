/*
 * Builds two lookup tables from enum ordinals to fixed case numbers. LayoutDirection maps Ltr to 1
 * and Rtl to 2. FocusStateImpl maps Active, ActiveParent, Captured and Inactive to 1 through 4.
 * Any ordinal left unset reads 0.
 */
package com.walletconnect;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutFocusSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] is = new int[LayoutDirection.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught, so only that
        // entry stays 0 and the rest of the table still fills.
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = is;
        int[] is1 = new int[FocusStateImpl.values().length];
        try {
            is1[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is1;
    }
}
