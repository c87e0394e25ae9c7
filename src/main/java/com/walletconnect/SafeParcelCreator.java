/*
 * Rebuilds the app's parcelables from Google Play services' safe-parcel format, with the kind
 * field choosing which class is built. createFromParcel gives read a type string for that kind.
 * read fills an array indexed by field id, and the matching constructor is then called with those
 * slots. newArray returns a typed array for the same kind. Any kind not listed falls to the
 * StringPairParcelable case.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The safe-parcel creator of the app's parcelables; kind picks the class: 0 StringArrayParcelable,
 * 7 StringFieldsParcel, 12 StringPairParcelable2, 16 VersionParcel, 19 StringFieldsParcelable,
 * 25 StringPairParcelable. Each reads back the ids its class's writeToParcel writes; unknown ids
 * are skipped.
 */
public class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads one object; types.charAt(id) is S string, A string array, I int, L long. */
    private static Object[] read(Parcel parcel, String types) {
        // Slots are indexed by field id, so a type string of length n holds ids 0 to n-1.
        Object[] values = new Object[types.length()];
        // Returns the parcel position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // An id at or past the end of types, or mapped to '-', is skipped. For example, with
            // "-IA", id 0 and id 5 are both skipped.
            switch (id < types.length() ? types.charAt(id) : '-') {
                case 'S': values[id] = SafeParcelReader.createString(parcel, header); break;
                case 'A': values[id] = SafeParcelReader.createStringArray(parcel, header); break;
                case 'I': values[id] = SafeParcelReader.readInt(parcel, header); break;
                case 'L': values[id] = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return values;
    }

    private static int intAt(Object[] v, int id) {
        // A field absent from the parcel leaves its slot null, which is read here as 0.
        return v[id] == null ? 0 : (Integer) v[id];
    }

    /**
     * A string field absent from the parcel stays null.
     */
    private static String s(Object[] v, int id) {
        return (String) v[id];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object[] v;
        switch (kind) {
            case 0:
                // Id 1 is an int and id 2 is a string array. The constructor takes the array
                // first.
                v = read(parcel, "-IA");
                return new StringArrayParcelable((String[]) v[2], intAt(v, 1));
            case 7:
                v = read(parcel, "-SSSSSSSSSSSSSS");
                return new StringFieldsParcel(s(v, 1), s(v, 2), s(v, 3), s(v, 4), s(v, 5), s(v, 6), s(v, 7),
                        s(v, 8), s(v, 9), s(v, 10), s(v, 11), s(v, 12), s(v, 13), s(v, 14));
            case 12:
                v = read(parcel, "-SS");
                return new StringPairParcelable2(s(v, 1), s(v, 2));
            case 16:
                v = read(parcel, "-IIIIL");
                // An absent long at id 5 becomes 0L.
                return new VersionParcel(intAt(v, 1), intAt(v, 2), intAt(v, 3), intAt(v, 4), v[5] == null ? 0L : (Long) v[5]);
            case 19:
                v = read(parcel, "--SSSSSSSSSSSSSS");
                return new StringFieldsParcelable(s(v, 2), s(v, 3), s(v, 4), s(v, 5), s(v, 6), s(v, 7), s(v, 8),
                        s(v, 9), s(v, 10), s(v, 11), s(v, 12), s(v, 13), s(v, 14), s(v, 15));
            default:
                // Kind 25 and any unknown kind land here, reading strings at ids 2 and 3.
                v = read(parcel, "--SS");
                return new StringPairParcelable(s(v, 2), s(v, 3));
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Kinds must match createFromParcel's cases so that arrays and elements agree.
        switch (kind) {
            case 0: return new StringArrayParcelable[size];
            case 7: return new StringFieldsParcel[size];
            case 12: return new StringPairParcelable2[size];
            case 16: return new VersionParcel[size];
            case 19: return new StringFieldsParcelable[size];
            default: return new StringPairParcelable[size];
        }
    }
}
