/*
 * Saved state that adds one expanded flag to the parent's saved state, written as int 1 or 0 after
 * the super state.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends ParcelState {
    public static final Parcelable.Creator<SavedState2> CREATOR = new StateCreator(9);
    public boolean expanded;

    public SavedState2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Any stored value other than 1 reads back as false; this read must follow the parent's
        // reads, matching writeToParcel's order.
        this.expanded = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.expanded ? 1 : 0);
    }
}
