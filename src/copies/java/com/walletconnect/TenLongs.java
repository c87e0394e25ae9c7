/*
 * An immutable holder of ten long values named as colors. equals compares them pair by pair
 * through ColorHelpers.equalValues, in field order, and stops at the first mismatch. hashCode
 * combines all ten values in the same order.
 */
package com.walletconnect;

public final class TenLongs {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;

    public TenLongs(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
    }

    @Override
    public final boolean equals(Object obj) {
        // A holder is always equal to itself without comparing fields.
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof TenLongs) {
            TenLongs other = (TenLongs) obj;
            return ColorHelpers.equalValues(this.color1, other.color1) && ColorHelpers.equalValues(this.color2, other.color2) && ColorHelpers.equalValues(this.color3, other.color3) && ColorHelpers.equalValues(this.color4, other.color4) && ColorHelpers.equalValues(this.color5, other.color5) && ColorHelpers.equalValues(this.color6, other.color6) && ColorHelpers.equalValues(this.color7, other.color7) && ColorHelpers.equalValues(this.color8, other.color8) && ColorHelpers.equalValues(this.color9, other.color9) && ColorHelpers.equalValues(this.color10, other.color10);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long first = this.color1;
        // Starts from color1's hash times 31, then passes the running total through combineHash
        // with multiplier 31 for color2 to color9, and finally adds color10's hash.
        return ColorHelpers.hash(this.color10) + NullChecks.combineHash(this.color9, NullChecks.combineHash(this.color8, NullChecks.combineHash(this.color7, NullChecks.combineHash(this.color6, NullChecks.combineHash(this.color5, NullChecks.combineHash(this.color4, NullChecks.combineHash(this.color3, NullChecks.combineHash(this.color2, (ColorHelpers.hash(first) * 31) + 0, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
