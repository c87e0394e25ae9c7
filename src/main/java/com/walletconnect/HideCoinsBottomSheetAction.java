/*
 * Single shared bottom-sheet action with no state. equals accepts any instance of the class, and
 * hashCode and the short text form are fixed.
 */
package com.walletconnect;

public final class HideCoinsBottomSheetAction extends BottomSheetAction {
    public static final HideCoinsBottomSheetAction INSTANCE = new HideCoinsBottomSheetAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HideCoinsBottomSheetAction;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -273210505;
    }

    @Override
    public final String toString() {
        return "HideCoinsBtmSheet";
    }
}
