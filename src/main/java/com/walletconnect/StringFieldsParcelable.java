/*
 * Carries fourteen strings across a Parcel in the SafeParcelable layout. writeToParcel opens an
 * object header, writes each field under the id that matches its name, from 2 to 15, and closes
 * the header. Each write passes false for writing nulls, so a null field is left out of the parcel
 * rather than stored as a null marker.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringFieldsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringFieldsParcelable> CREATOR = new StringFieldsCreator(19);
    public final String field10;
    public final String field11;
    public final String field12;
    public final String field13;
    public final String field14;
    public final String field15;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;
    public final String field9;

    /**
     * The parameters follow the field ids, field2 first through field15 last. Swapping two String
     * arguments still compiles but stores the values under the wrong ids.
     */
    public StringFieldsParcelable(String field2, String field3, String field4, String field5, String field6,
                                  String field7, String field8, String field9, String field10, String field11, String field12,
                                  String field13, String field14, String field15) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot and returns its position. finishObjectHeader
        // must receive that position after the last write so the total size can be filled in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids run from 2 to 15, and each must stay unique and unchanged, because a
        // SafeParcelable reader matches values by id rather than by position.
        SafeParcelWriter.writeString(parcel, 2, this.field2, false);
        SafeParcelWriter.writeString(parcel, 3, this.field3, false);
        SafeParcelWriter.writeString(parcel, 4, this.field4, false);
        SafeParcelWriter.writeString(parcel, 5, this.field5, false);
        SafeParcelWriter.writeString(parcel, 6, this.field6, false);
        SafeParcelWriter.writeString(parcel, 7, this.field7, false);
        SafeParcelWriter.writeString(parcel, 8, this.field8, false);
        SafeParcelWriter.writeString(parcel, 9, this.field9, false);
        SafeParcelWriter.writeString(parcel, 10, this.field10, false);
        SafeParcelWriter.writeString(parcel, 11, this.field11, false);
        SafeParcelWriter.writeString(parcel, 12, this.field12, false);
        SafeParcelWriter.writeString(parcel, 13, this.field13, false);
        SafeParcelWriter.writeString(parcel, 14, this.field14, false);
        SafeParcelWriter.writeString(parcel, 15, this.field15, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
