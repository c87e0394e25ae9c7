/*
 * Immutable group of four packed colour longs, compared and hashed field by field through
 * ColorHelpers.
 */
package com.walletconnect;

public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Compares the fields in order, first to fourth, and returns false at the first mismatch under
     * ColorHelpers.equalsImpl.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad that = (ColorQuad) obj;
        if (!ColorHelpers.equalsImpl(this.first, that.first)) {
            return false;
        }
        if (!ColorHelpers.equalsImpl(this.second, that.second)) {
            return false;
        }
        if (!ColorHelpers.equalsImpl(this.third, that.third)) {
            return false;
        }
        if (!ColorHelpers.equalsImpl(this.fourth, that.fourth)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from first's hash times 31, folds in second and then third through
     * NullChecks.hashCombine with 31, and adds fourth's hash last. Reordering these steps changes
     * the result.
     */
    @Override
    public int hashCode() {
        return ColorHelpers.hashCodeImpl(this.fourth) + NullChecks.hashCombine(this.third, NullChecks.hashCombine(this.second, ColorHelpers.hashCodeImpl(this.first) * 31, 31), 31);
    }
}
