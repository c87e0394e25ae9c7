/*
 * A Parcelable holding two strings, written as SafeParcel fields 1 and 2; reading goes through a
 * SafeParcelCreator constructed with 12.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable2> CREATOR = new SafeParcelCreator(12);
    public final String first;
    public final String second;

    public StringPairParcelable2(String nameKey, String nameBase) {
        this.first = nameKey;
        this.second = nameBase;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header start is kept so that finishObjectHeader can record the object's length once
        // both fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null string is skipped rather than written.
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
