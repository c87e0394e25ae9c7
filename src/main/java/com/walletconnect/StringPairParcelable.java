/*
 * Parcelable that holds two strings, type and value. writeToParcel writes them with
 * SafeParcelWriter as fields 2 and 3 inside an object header. Objects are read back through the
 * shared CREATOR.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new SafeParcelCreator(25);

    public final String type;

    public final String value;

    public StringPairParcelable(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so that finishObjectHeader can record the object's length
        // once both fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is left out of the parcel rather than written as a
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.type, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
