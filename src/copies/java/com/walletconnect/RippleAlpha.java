/*
 * Immutable value holding four alpha levels, one per interaction state, with field-by-field
 * equality, hashing and a readable toString.
 */
package com.walletconnect;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float f, float f2, float f3, float f4) {
        this.draggedAlpha = f;
        this.focusedAlpha = f2;
        this.hoveredAlpha = f3;
        this.pressedAlpha = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The four floats are compared with == in the order dragged, focused, hovered, pressed,
        // stopping at the first difference; because == is used, a NaN field never matches the same
        // field in another instance.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        if (this.draggedAlpha == rippleAlpha.draggedAlpha) {
            float f = this.focusedAlpha;
            float f2 = rippleAlpha.focusedAlpha;
            if (f == f2) {
                float f3 = this.hoveredAlpha;
                float f4 = rippleAlpha.hoveredAlpha;
                if (f3 == f4) {
                    float f5 = this.pressedAlpha;
                    float f6 = rippleAlpha.pressedAlpha;
                    if (f5 == f6) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from draggedAlpha's bits times 31, folds in focusedAlpha and then hoveredAlpha
        // through ComposeUpdater.hashFloat with 31, and adds pressedAlpha's bits last.
        return Float.floatToIntBits(this.pressedAlpha) + ComposeUpdater.hashFloat(this.hoveredAlpha, ComposeUpdater.hashFloat(this.focusedAlpha, Float.floatToIntBits(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces RippleAlpha(draggedAlpha=..., focusedAlpha=..., hoveredAlpha=...,
        // pressedAlpha=...), with the closing parenthesis added by the suffix helper.
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        return StringSuffixUtils.appendWithSuffix(sb, this.pressedAlpha, ')');
    }
}
