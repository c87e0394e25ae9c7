/*
 * Maps each RoundedType ordinal to a case number: CENTRAL to 1, TOP to 2 and BOTTOM to 3, with any
 * other ordinal left at 0.
 */
package com.telrivio.wallet.ui.main.chat;

public abstract class RoundedTypeSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$chat$RoundedType;

    static {
        int[] is = new int[RoundedType.values().length];
        try {
            is[RoundedType.CENTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoundedType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoundedType.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$ui$main$chat$RoundedType = is;
    }
}
