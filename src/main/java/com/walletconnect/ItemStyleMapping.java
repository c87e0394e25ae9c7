/*
 * Table mapping each list item style constant's ordinal to a case number from 1 to 4, so switches
 * keep working if the enum's order changes.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.components.list.item.ItemStyle;

public abstract class ItemStyleMapping {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$components$list$item$ItemStyle;

    static {
        int[] mapping = new int[ItemStyle.values().length];
        // Each entry is guarded so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[ItemStyle.LONELY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemStyle.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemStyle.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemStyle.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$ui$components$list$item$ItemStyle = mapping;
    }
}
