/*
 * Maps an animated state's current numeric value to a packed horizontal pixel offset. Both offset
 * types give the same result, and the density argument does not affect it.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Offset lambda: x comes from the animated state, y is always 0
internal class OffsetFromDensity(
    val state: Animatable2<*, *>,
    val offsetType: Int
) : Lambda<PackedOffset>(1), Function1<DensityScope, PackedOffset> {

    fun offset(density: DensityScope): Long {
        return when (offsetType) {
            0 -> {
                // `roundToInt` rounds halves up, so 12.5 becomes 13 and -12.5 becomes -12.
                val x = (state.value as Number).toFloat()
                UiHelpers.packIntPair(x.roundToInt(), 0)
            }
            else -> {
                val x = (state.value as Number).toFloat()
                UiHelpers.packIntPair(x.roundToInt(), 0)
            }
        }
    }

    override fun invoke(density: DensityScope): PackedOffset {
        return PackedOffset(offset(density))
    }
}
