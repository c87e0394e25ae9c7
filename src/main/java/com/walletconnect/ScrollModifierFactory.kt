package com.walletconnect

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The clip shape of a scrolling container (as Compose foundation's clipScrollableContainer): it clips
 * along the scroll axis only, and reaches 30 dp past the bounds across it so that the children's
 * shadows are not cut. Kind 0 scrolls horizontally, any other kind vertically.
 */
class ScrollModifierFactory(private val kind: Int) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val inflate = with(density) { 30.dp.toPx() }
        return Outline.Rectangle(
            if (kind == 0) Rect(0f, -inflate, size.width, size.height + inflate)
            else Rect(-inflate, 0f, size.width + inflate, size.height)
        )
    }
}
