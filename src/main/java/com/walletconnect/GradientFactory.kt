package com.walletconnect

import androidx.compose.ui.graphics.Brush

/** Builds the gradient brushes of ThemeColors for its Java code. */
object GradientFactory {
    /**
     * A vertical gradient through [colors], from the top down to [endY] px and clamped beyond.
     * [defaults] is the mask of the arguments the callers leave at their defaults (the start at 0
     * and the clamp tile mode), which is all this form offers.
     */
    @JvmStatic
    fun create(colors: List<ColorHelpers>, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(colors.map { it.toColor() }, endY = endY)
}
