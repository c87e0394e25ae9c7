/*
 * Value object carrying one show flag for the send-amount bottom sheet, compared and hashed by
 * that flag.
 */
package com.walletconnect;

public final class SendAmountSheetVisibility implements BaseMarker {
    public final boolean show;

    public SendAmountSheetVisibility(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAmountSheetVisibility)) {
            return false;
        }
        SendAmountSheetVisibility sendAmountSheetVisibility = (SendAmountSheetVisibility) obj;
        return this.show == sendAmountSheetVisibility.show;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.show ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // Prints as ShowSendAmountBottomSheet(show=...) rather than under the class name.
        return StringBuilderUtils2.appendWithSuffix(new StringBuilder("ShowSendAmountBottomSheet(show="), this.show, ")");
    }

}
