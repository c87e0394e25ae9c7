/*
 * Parcelable view state that adds a selected position and a locked flag to the inherited super
 * state.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState
extends ParcelableState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(1);
    public int selectedPosition;
    public boolean isLocked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedPosition = parcel.readInt();
        // The flag travels as an int, 1 or 0, and fields must be read in the order writeToParcel
        // writes them.
        this.isLocked = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.selectedPosition);
        parcel.writeInt(this.isLocked ? 1 : 0);
    }
}
