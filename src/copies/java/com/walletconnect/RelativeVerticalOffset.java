/*
 * A value object for a relative vertical move by dy, with equality, hashing and a text form based
 * on dy alone.
 */
package com.walletconnect;

public final class RelativeVerticalOffset extends RelativeOffsetBase {
    public final float dy;

    public RelativeVerticalOffset(float dy) {
        super(false, false, 3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeVerticalOffset)) return false;
        RelativeVerticalOffset that = (RelativeVerticalOffset) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches floatToIntBits in hashCode.
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dy);
    }

    @Override
    public final String toString() {
        float value = this.dy;
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return StringBuilderUtils2.appendValue(sb, value, ')');
    }
}
