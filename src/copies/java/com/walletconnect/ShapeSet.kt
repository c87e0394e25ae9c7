/*
 * Immutable set of five corner shapes, from extra small to extra large. Equality compares all five
 * fields, the hash combines all five, and toString labels the set as Shapes. The companion builds
 * a copy in which only extraSmall is replaced.
 */
package com.walletconnect

class ShapeSet(
    val extraSmall: CornerShape,
    val small: CornerShape,
    val medium: CornerShape,
    val large: CornerShape,
    val extraLarge: CornerShape,
) {
    /**
     * Fields are compared in size order, and the first mismatch returns false; each comparison
     * uses the shapes' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShapeSet) {
            return false
        }
        if (extraSmall != other.extraSmall) {
            return false
        }
        if (small != other.small) {
            return false
        }
        if (medium != other.medium) {
            return false
        }
        if (large != other.large) {
            return false
        }
        if (extraLarge != other.extraLarge) {
            return false
        }
        return true
    }

    /**
     * Fields are combined in order with multiplier 31, e.g. field hashes 1, 2, 3, 4, 5 give
     * ((((1·31+2)·31+3)·31+4)·31)+5 = 986115.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode() * 31
        result = (small.hashCode() + result) * 31
        result = (medium.hashCode() + result) * 31
        result = (large.hashCode() + result) * 31
        return extraLarge.hashCode() + result
    }

    override fun toString(): String =
        "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
            ", large=" + large + ", extraLarge=" + extraLarge + ")"

    companion object {
        /**
         * Creates a copy of [shapes] with [extraSmall] replaced with the provided shape.
         */
        @JvmStatic
        fun withExtraSmall(shapes: ShapeSet, extraSmall: RoundedShape): ShapeSet {
            val small = shapes.small
            val medium = shapes.medium
            val large = shapes.large
            val extraLarge = shapes.extraLarge
            // The other four shapes are carried over unchanged, so the copy shares them with the
            // input.
            return ShapeSet(
                extraSmall = extraSmall,
                small = small,
                medium = medium,
                large = large,
                extraLarge = extraLarge,
            )
        }
    }
}
