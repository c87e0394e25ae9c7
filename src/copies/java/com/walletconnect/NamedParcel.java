/*
 * Holds a name, description and number and writes them as a SafeParcelable object under field ids
 * 1, 2 and 3.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedParcel> CREATOR = new NamedParcelCreator(13);
    public final String name;
    public final String description;
    public final int number;

    public NamedParcel(String name, String description, int number) {
        this.name = name;
        this.description = description;
        this.number = number;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is what finishObjectHeader needs to fill in the object's
        // length, so both calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null name or description is left out instead of being written as an
        // explicit null field.
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeString(parcel, 2, description, false);
        SafeParcelWriter.writeInt(parcel, 3, number);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
