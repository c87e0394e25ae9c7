/*
 * Holds a scaleX and skewX pair with value equality; c holds scaleX 1 and skewX 0.
 */
package com.walletconnect;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;
    public static final TextGeometricTransform c = new TextGeometricTransform(1.0f, 0.0f);

    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Takes scaleX's bits times 31 plus skewX's bits, with int overflow: for c, 1065353216 *
        // 31 wraps to -1333788672, and skewX adds 0.
        return Float.floatToIntBits(this.skewX) + (Float.floatToIntBits(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        // c prints as TextGeometricTransform(scaleX=1.0, skewX=0.0).
        StringBuilder append = new StringBuilder().append("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX=");
        append.append(this.skewX).append(')');
        return append.toString();
    }
}
