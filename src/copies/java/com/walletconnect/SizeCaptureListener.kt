/*
 * Layout callback that turns the given layout's bounds into width and height in
 * density-independent units and stores them in two float states.
 */
package com.walletconnect

class RacingCondition(
    widthState: MutableFloatValue,
    val density: Float,
    heightState: MutableFloatValue
) : (LayoutSize) -> Unit {
    val widthState: FloatValueHolder = widthState
    val heightState: FloatValueHolder = heightState

    override fun invoke(layoutCoordinates: LayoutSize) {
        val bounds = androidx.compose.ui.layout.a.c(layoutCoordinates)
        // Width is unpacked from the packed size, and height is bottom minus top; a height of 300
        // at density 2 stores 150.
        val width = PackedFloats.unpack(bounds.size())
        (widthState as MutableFloatValue).setFloat(width / density)
        val height = (bounds.bottom - bounds.top) / density
        (heightState as MutableFloatValue).setFloat(height)
    }
}
