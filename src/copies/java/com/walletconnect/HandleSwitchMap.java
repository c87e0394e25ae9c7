/*
 * Maps Handle ordinals to case numbers for switch statements: SelectionStart to 1, SelectionEnd to
 * 2 and Cursor to 3. Each write is guarded, so a constant missing at runtime leaves its slot at 0
 * instead of failing class initialization.
 */
package com.walletconnect;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] ordinals = new int[Handle.values().length];
        try {
            ordinals[Handle.SelectionStart.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Handle.SelectionEnd.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Handle.Cursor.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$foundation$text$Handle = ordinals;
    }
}
