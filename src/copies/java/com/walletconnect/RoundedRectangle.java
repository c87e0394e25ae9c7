/*
 * Immutable rounded rectangle: four float edges plus four corner radii, each a long from which
 * CornerRadius reads an x and a y. equals and hashCode cover every field, and toString prints a
 * short form when all corners match.
 */
package com.walletconnect;

public final class RoundedRectangle {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        // Class loading touches CornerRadius and builds a zero-sized rectangle with
        // CornerRadius.ZERO through BooleanSink.create; the result is not stored.
        int i = CornerRadius.INIT;
        BooleanSink.create(0.0f, 0.0f, 0.0f, 0.0f, CornerRadius.ZERO);
    }

    public RoundedRectangle(float f, float f2, float f3, float f4, long j, long j2, long j3, long j4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.topLeftRadius = j;
        this.topRightRadius = j2;
        this.bottomRightRadius = j3;
        this.bottomLeftRadius = j4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoundedRectangle)) {
                return false;
            }
            RoundedRectangle roundedRectangle = (RoundedRectangle) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, keeping equals in line with the bit-based hashing of left.
            if (Float.compare(this.left, roundedRectangle.left) != 0) {
                return false;
            }
            if (Float.compare(this.top, roundedRectangle.top) != 0) {
                return false;
            }
            if (Float.compare(this.right, roundedRectangle.right) != 0) {
                return false;
            }
            if (Float.compare(this.bottom, roundedRectangle.bottom) != 0) {
                return false;
            }
            if (!CornerRadius.areEqual(this.topLeftRadius, roundedRectangle.topLeftRadius)) {
                return false;
            }
            if (!CornerRadius.areEqual(this.topRightRadius, roundedRectangle.topRightRadius)) {
                return false;
            }
            if (!CornerRadius.areEqual(this.bottomRightRadius, roundedRectangle.bottomRightRadius)) {
                return false;
            }
            if (!CornerRadius.areEqual(this.bottomLeftRadius, roundedRectangle.bottomLeftRadius)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the edges in order left, top, right, bottom with a factor of 31 between steps;
        // left enters as its raw float bits, the others through ComposeFactory.mixHash.
        int g = ComposeFactory.mixHash(this.bottom, ComposeFactory.mixHash(this.right, ComposeFactory.mixHash(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // Each radius is reduced to an int by XOR-ing its upper and lower 32 bits, the folding
        // Long.hashCode uses, then mixed in top-left first with further multiplications by 31.
        return ((int) (j4 ^ (j4 >>> 32))) + (((int) (j3 ^ (j3 >>> 32))) + (((int) (j2 ^ (j2 >>> 32))) + (((int) (j ^ (j >>> 32))) + g) * 31) * 31) * 31;
    }

    public final String toString() {
        String rect = AnimateKt.toStringAsFixed(this.left) + ", " + AnimateKt.toStringAsFixed(this.top) + ", " + AnimateKt.toStringAsFixed(this.right) + ", " + AnimateKt.toStringAsFixed(this.bottom);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        boolean z = CornerRadius.areEqual(j, j2);
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        StringBuilder builder;
        // Three pairwise checks chain equality across all four corners; radii A, A, A, B fail the
        // last check and fall to the per-corner form.
        if (z && CornerRadius.areEqual(j2, j3) && CornerRadius.areEqual(j3, j4)) {
            float radius;
            // A shared corner with equal x and y prints as a single radius, otherwise its x and y
            // are printed separately.
            if (CornerRadius.getX(j) == CornerRadius.getY(j)) {
                builder = StringBuilderUtils2.builderOf("RoundRect(rect=", rect, ", radius=");
                radius = CornerRadius.getX(j);
            } else {
                builder = StringBuilderUtils2.builderOf("RoundRect(rect=", rect, ", x=");
                builder.append(AnimateKt.toStringAsFixed(CornerRadius.getX(j)));
                builder.append(", y=");
                radius = CornerRadius.getY(j);
            }
            builder.append(AnimateKt.toStringAsFixed(radius));
        } else {
            builder = StringBuilderUtils2.builderOf("RoundRect(rect=", rect, ", topLeft=");
            builder.append((Object) CornerRadius.format(j));
            builder.append(", topRight=");
            builder.append((Object) CornerRadius.format(j2));
            builder.append(", bottomRight=");
            builder.append((Object) CornerRadius.format(j3));
            builder.append(", bottomLeft=");
            builder.append((Object) CornerRadius.format(j4));
        }
        // Every branch ends with the closing parenthesis added here.
        return builder.append(')').toString();
    }
}
