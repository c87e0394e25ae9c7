/*
 * A Stylable built from a brush and an alpha: the alpha is its opacity, colorValue is always
 * unspecified, and merging defers to ComposeAlpha.mergeStyles.
 */
package com.walletconnect

class BrushStyle(val brush: Brush, val alpha: Float) : Stylable {
    override fun opacity(): Float = alpha

    override fun brushValue() = brush

    override fun colorValue(): Long = Color.UNSPECIFIED

    override fun merge(other: Stylable): Stylable = ComposeAlpha.mergeStyles(this, other)

    /**
     * Calls the fallback only when this style equals Stylable.UnspecifiedSize.
     */
    override fun takeOrElse(fallback: Function0<Stylable>): Stylable = if (this != Stylable.UnspecifiedSize) this else fallback()

    override fun toString(): String = "BrushStyle(value=$brush, alpha=$alpha)"

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo treats two NaN alphas as equal and keeps 0.0 apart from -0.0, which agrees
        // with Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }
}
