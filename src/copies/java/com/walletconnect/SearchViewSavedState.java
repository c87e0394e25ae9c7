/*
 * Parcelable saved state that adds one iconified flag on top of the base saved state.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(0);
    public boolean isIconified;

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The flag is read after the base constructor reads its part, so writeToParcel must write
        // superState first and the flag second.
        this.isIconified = ((Boolean) parcel.readValue(null)).booleanValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchView.SavedState{");
        // The identity hash, in hex, tells apart instances that have the same flag.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" isIconified=");
        return StringBuilderUtils2.appendBoolean(sb, this.isIconified, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }
}
