/*
 * Holds a density and packed Long constraints. It derives maxWidth from them, forwards a to a
 * foundation layout helper, and compares instances by both values.
 */
package com.walletconnect

class BoxWithConstraintsScopeImpl(
    val density: s73,
    val constraints: Long
) : uv0 {

    override fun a(gn: gn7?, widthModifiers: AlignmentDefault): gn7 =
        androidx.compose.foundation.layout.a.a.a(gn, widthModifiers)

    val maxWidth: Float
        get() {
            val a2: Float

            // When hk2.d accepts the constraints, the value from hk2.h is converted through
            // density.J; otherwise maxWidth is positive infinity.
            if (hk2.d(constraints)) {
                val h = hk2.h(constraints)
                a2 = density.J(h)
            } else {
                a2 = Float.POSITIVE_INFINITY
            }

            return a2
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        // Constraints compare through hk2.b rather than a plain Long comparison.
        return hk2.b(constraints, other.constraints)
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = (31 * result) + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${hk2.k(constraints)})"
    }
}
