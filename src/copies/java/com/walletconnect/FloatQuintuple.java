/*
 * An immutable group of five floats with field-by-field equality and a hash built from all five
 * fields.
 */
package com.walletconnect;

public final class FloatQuintuple {
    public final float first;
    public final float fifth;
    public final float fourth;
    public final float second;
    public final float third;

    public FloatQuintuple(float f, float f2, float f3, float f4, float f5) {
        this.first = f;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
        this.fifth = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatQuintuple)) {
            return false;
        }
        FloatQuintuple floatQuintuple = (FloatQuintuple) obj;
        // Fields are compared first to fifth with pi3.b, and the first mismatch returns false
        // without checking the rest.
        if (!pi3.b(this.first, floatQuintuple.first)) {
            return false;
        }
        if (!pi3.b(this.second, floatQuintuple.second)) {
            return false;
        }
        if (!pi3.b(this.third, floatQuintuple.third)) {
            return false;
        }
        return pi3.b(this.fourth, floatQuintuple.fourth) && pi3.b(this.fifth, floatQuintuple.fifth);
    }

    @Override
    public final int hashCode() {
        // Starts from the bits of first times 31, threads that through hashStep for second, third
        // and fourth with 31 each time, then adds the raw bits of fifth with no further multiply,
        // so fifth shifts the hash by its own bit value.
        return Float.floatToIntBits(this.fifth) + ComposeFactory.hashStep(this.fourth, ComposeFactory.hashStep(this.third, ComposeFactory.hashStep(this.second, Float.floatToIntBits(this.first) * 31, 31), 31), 31);
    }
}
