/*
 * Lookup table from each FocusStateImpl ordinal to a fixed case number: Active 1, ActiveParent 2,
 * Captured 3, Inactive 4. Any ordinal without an entry stays 0.
 */
package com.walletconnect;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] is = new int[FocusStateImpl.values().length];
        // Each entry sits in its own try, so a constant absent at run time raises NoSuchFieldError
        // and skips only that entry.
        try {
            is[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is;
    }
}
