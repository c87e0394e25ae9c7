/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with helpers that
 * return new rectangles or packed long values. Center, size and top-left are packed into longs by
 * DateBuilder.offset and CoroutineBuilders.size, and translateByOffset unpacks such a long with
 * LongValue.x and y.
 */
package com.walletconnect;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Each bit of i takes an edge from floatRect: 1 left, 2 top, 4 right, 8 bottom. A clear bit
     * keeps the passed value for left, right and bottom, but top has no parameter and becomes 0; i
     * = 2 takes only the source top and uses f, f2 and f3 for the rest.
     */
    public static FloatRect copy(FloatRect floatRect, float f, float f2, float f3, int i) {
        if ((i & 1) != 0) {
            f = floatRect.left;
        }
        float f4 = f;
        float f5 = (i & 2) != 0 ? floatRect.top : 0.0f;
        if ((i & 4) != 0) {
            f2 = floatRect.right;
        }
        float f6 = f2;
        if ((i & 8) != 0) {
            f3 = floatRect.bottom;
        }
        return new FloatRect(f4, f5, f6, f3);
    }

    public final long getCenter() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        // Takes the midpoint on each axis: edges 10, 20, 30, 60 give a center of (20, 40).
        return DateBuilder.offset(((f - f2) / 2.0f) + f2, ((f3 - f4) / 2.0f) + f4);
    }

    public final long getSize() {
        // Width and height come out negative when right is below left or bottom is below top;
        // nothing is normalized.
        return CoroutineBuilders.size(this.right - this.left, this.bottom - this.top);
    }

    public final long getTopLeft() {
        return DateBuilder.offset(this.left, this.top);
    }

    public final FloatRect intersect(FloatRect floatRect) {
        // For rectangles that do not overlap, the result has right below left or bottom below top;
        // it is not clamped to an empty rectangle.
        return new FloatRect(Math.max(this.left, floatRect.left), Math.max(this.top, floatRect.top), Math.min(this.right, floatRect.right), Math.min(this.bottom, floatRect.bottom));
    }

    public final boolean overlaps(FloatRect floatRect) {
        float f = floatRect.left;
        float f2 = floatRect.bottom;
        float f3 = floatRect.top;
        float f4 = this.bottom;
        float f5 = this.top;
        float f6 = floatRect.right;
        float f7 = this.left;
        // The comparisons are strict, so rectangles that only share an edge do not overlap: spans
        // 0 to 10 and 10 to 20 give false.
        return (this.right <= f || f6 <= f7 || f4 <= f3 || f2 <= f5) ? false : true;
    }

    public final FloatRect translate(float f, float f2) {
        return new FloatRect(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    public final FloatRect translateByOffset(long j) {
        return new FloatRect(this.left + LongValue.x(j), this.top + LongValue.y(j), this.right + LongValue.x(j), this.bottom + LongValue.y(j));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values that hashCode uses.
        return Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.right, floatRect.right) == 0 && Float.compare(this.bottom, floatRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in left, top, right and bottom in that order, each step through
        // ComposeFactory.hashStep with multiplier 31.
        return Float.floatToIntBits(this.bottom) + ComposeFactory.hashStep(this.right, ComposeFactory.hashStep(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + AnimateKt.format(this.left) + ", " + AnimateKt.format(this.top) + ", " + AnimateKt.format(this.right) + ", " + AnimateKt.format(this.bottom) + ")";
    }

}
