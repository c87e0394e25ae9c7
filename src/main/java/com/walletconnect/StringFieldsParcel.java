/*
 * A Parcelable value holding fourteen strings, written in the SafeParcel format from Google Play
 * services. Each string is written under its own field id, 1 through 14, inside a single object
 * header. Rebuilding instances from a parcel is handled by CREATOR.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringFieldsParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<StringFieldsParcel> CREATOR = new SafeParcelCreator(7);
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final String value12;
    public final String value13;
    public final String value14;

    public StringFieldsParcel(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot and returns its position, and
        // finishObjectHeader later fills in that length. Every field write must therefore sit
        // between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Readers match fields by id, so changing or reusing an id breaks parcels written with the
        // other layout. Passing false means a null string is left out of the parcel instead of
        // being written as null.
        SafeParcelWriter.writeString(parcel, 1, this.value1, false);
        SafeParcelWriter.writeString(parcel, 2, this.value2, false);
        SafeParcelWriter.writeString(parcel, 3, this.value3, false);
        SafeParcelWriter.writeString(parcel, 4, this.value4, false);
        SafeParcelWriter.writeString(parcel, 5, this.value5, false);
        SafeParcelWriter.writeString(parcel, 6, this.value6, false);
        SafeParcelWriter.writeString(parcel, 7, this.value7, false);
        SafeParcelWriter.writeString(parcel, 8, this.value8, false);
        SafeParcelWriter.writeString(parcel, 9, this.value9, false);
        SafeParcelWriter.writeString(parcel, 10, this.value10, false);
        SafeParcelWriter.writeString(parcel, 11, this.value11, false);
        SafeParcelWriter.writeString(parcel, 12, this.value12, false);
        SafeParcelWriter.writeString(parcel, 13, this.value13, false);
        SafeParcelWriter.writeString(parcel, 14, this.value14, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
