/*
 * Carries five version fields (major, minor, patch, build and a long timestamp) and writes them to
 * a Parcel in the SafeParcelable format. CREATOR is the Parcelable.Creator used to read instances
 * back.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VersionParcel> CREATOR = new IndexedParcelCreator(16);
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;
    public final long timestamp;

    public VersionParcel(int major, int minor, int patch, int build, long timestamp) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written inside an object header whose length finishObjectHeader fills in at
        // the end. The ids 1 to 5 tag each field, so changing an id or a field's type changes the
        // layout that readers expect.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        SafeParcelWriter.writeInt(parcel, 3, this.patch);
        SafeParcelWriter.writeInt(parcel, 4, this.build);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
