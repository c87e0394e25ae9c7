/*
 * Saved state that stores one child Parcelable after the superclass state; reading and writing
 * must keep that order.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParentSavedState extends NestedSavedState {
    public static final Parcelable.Creator<ParentSavedState> CREATOR = new SavedStateCreator(5);
    public Parcelable childState;

    public ParentSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Falls back to ParentLayout's class loader when none is given, so readParcelable can
        // still resolve the child's class.
        if (loader == null) {
            loader = ParentLayout.class.getClassLoader();
        }
        this.childState = source.readParcelable(loader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        // Written second, matching the constructor, where the superclass reads first and the child
        // is read after.
        out.writeParcelable(this.childState, 0);
    }
}
