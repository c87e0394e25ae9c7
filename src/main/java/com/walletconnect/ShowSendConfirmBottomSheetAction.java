/*
 * Value action carrying a show flag. Equality, hash code and toString depend only on that flag,
 * and it prints as ShowSendConfirmBottomSheet(show=true) or
 * ShowSendConfirmBottomSheet(show=false).
 */
package com.walletconnect;

public final class ShowSendConfirmBottomSheetAction implements BaseMarker {
    public final boolean show;

    public ShowSendConfirmBottomSheetAction(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowSendConfirmBottomSheetAction) && this.show == ((ShowSendConfirmBottomSheetAction) obj).show;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // matches Boolean.valueOf(show).hashCode().
        return this.show ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils2.append(new StringBuilder("ShowSendConfirmBottomSheet(show="), this.show, ")");
    }
}
