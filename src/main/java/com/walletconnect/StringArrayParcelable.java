/*
 * Parcelable holding a version code and a string array. writeToParcel writes them with
 * SafeParcelWriter inside an object header, as field 1 (an int) and field 2 (a string array).
 * CREATOR, a ParcelCreator built with 0, is the Parcelable.Creator that rebuilds instances from a
 * parcel.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringArrayParcelable> CREATOR =
            new ParcelCreator(0);

    public final int versionCode;

    public final String[] values;

    public StringArrayParcelable(String[] strArr, int parcelVersion) {
        this.versionCode = parcelVersion;
        this.values = strArr;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // header, so the two calls must bracket all the field writes.
        int parcelStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With false, a null values array is left out of the parcel rather than written as an
        // explicit null.
        SafeParcelWriter.writeStringArray(parcel, 2, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, parcelStart);
    }
}
