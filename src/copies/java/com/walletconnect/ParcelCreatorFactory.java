/*
 * A single Parcelable.Creator shared by five types and selected by kind: 0 gives
 * androidx.fragment.app.b, 1 gives ParcelableEntry, 2 gives ParcelableRecord, 3 gives
 * ParcelableSnapshot, and any other value gives androidx.fragment.app.s.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed at construction. createFromParcel and newArray switch on it the same way, so the array
     * element type always matches the objects created.
     */
    public final int kind;

    public ParcelCreatorFactory(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each constructor reads its own fields from the parcel, so the parcel must have been
        // written by the matching type.
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.b(parcel);
            case 1:
                return new ParcelableEntry(parcel);
            case 2:
                return new ParcelableRecord(parcel);
            case 3:
                return new ParcelableSnapshot(parcel);
            default:
                return new androidx.fragment.app.s(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.b[i];
            case 1:
                return new ParcelableEntry[i];
            case 2:
                return new ParcelableRecord[i];
            case 3:
                return new ParcelableSnapshot[i];
            default:
                return new androidx.fragment.app.s[i];
        }
    }
}
