/*
 * Represents a two-dimensional size as a single long, with the width's float bits in the upper 32
 * bits and the height's in the lower 32. Static helpers work on the raw long. The wrapper's equals
 * and hashCode compare that long directly, so the all-NaN pattern can serve as an exact sentinel
 * for the unspecified size.
 */
package com.walletconnect;

public final class FloatSize {
    public static final int stable = 0;
    public static final long Zero = CoroutineBuilders.packFloats(0.0f, 0.0f);
    /**
     * Both halves are NaN, and the accessors throw on this exact bit pattern instead of returning
     * NaN.
     */
    public static final long Unspecified = CoroutineBuilders.packFloats(Float.NaN, Float.NaN);
    public final long packedValue;

    public FloatSize(long j) {
        this.packedValue = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    // The height is stored in the low 32 bits
    public static final float getHeight(long j) {
        if (j != Unspecified) {
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        throw new IllegalStateException("Size is unspecified".toString());
    }

    public static final float getMinDimension(long j) {
        // Uses absolute values, so for width -3 and height 2 the result is 2.
        return Math.min(Math.abs(getWidth(j)), Math.abs(getHeight(j)));
    }

    // The width is stored in the high 32 bits
    public static final float getWidth(long j) {
        if (j != Unspecified) {
            return Float.intBitsToFloat((int) (j >> 32));
        }
        throw new IllegalStateException("Size is unspecified".toString());
    }

    public static final boolean isEmpty(long j) {
        // A size with either side zero or negative counts as empty, and Unspecified throws through
        // the getters.
        return getWidth(j) <= 0.0f || getHeight(j) <= 0.0f;
    }

    public static String toString(long j) {
        if (j == Unspecified) {
            return "Size.Unspecified";
        }
        return "Size(" + ComposeSetter.format(getWidth(j)) + ", " + ComposeSetter.format(getHeight(j)) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FloatSize) && this.packedValue == ((FloatSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // Folds the upper 32 bits into the lower, the same scheme Long.hashCode uses.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
