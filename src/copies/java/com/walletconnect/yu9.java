/*
 * Immutable value holding three floats: basis, factorAtMin and factorAtMax. equals compares all
 * three with ==, hashCode combines them with multiplier 31, and toString prints them by name.
 */
package com.walletconnect;

public final class yu9 {
    public final float a;
    public final float b;
    public final float c;

    public yu9(float basis, float factorAtMin, float factorAtMax) {
        this.a = basis;
        this.b = factorAtMin;
        this.c = factorAtMax;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof yu9)) {
            return false;
        }
        yu9 other = (yu9) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        return this.c == other.c;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so values that == treats as equal also give the same
        // hash.
        int result = Float.floatToIntBits(this.a + 0.0f) * 31;
        int combined = x04.g(this.b + 0.0f, result, 31);
        return Float.floatToIntBits(this.c + 0.0f) + combined;
    }

    @Override
    public final String toString() {
        return w8.q(new StringBuilder("ResistanceConfig(basis=").append(this.a).append(", factorAtMin=").append(this.b)
                .append(", factorAtMax="), this.c, ')');
    }
}
