package com.walletconnect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [Painter] intended to be drawn into a certain bounds
 */
abstract class Painter {

    private var paint: Paint? = null

    /**
     * Whether or not to use a layer in order to apply rendering and alpha effects
     */
    private var useLayer = false

    /**
     * Alpha last applied to this painter
     */
    var alpha: Float = 1.0f
        private set

    /**
     * ColorFilter last applied to this painter, or null if none is applied
     */
    var colorFilter: ColorFilter? = null
        private set

    /**
     * Layout direction of the scope this painter was last drawn into
     */
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Issues the drawing commands relative to the (0, 0) coordinates of the given [DrawScope].
     * To draw the [Painter] with specific bounds instead, use [draw]
     */
    abstract fun onDraw(drawScope: DrawScope)

    /**
     * Returns true if this [Painter] applies the given alpha itself while drawing
     */
    abstract fun applyAlpha(alpha: Float): Boolean

    /**
     * Returns true if this [Painter] applies the given color filter itself while drawing,
     * returning false will cause the color filter to be applied through a layer
     */
    abstract fun applyColorFilter(colorFilter: ColorFilter?): Boolean

    /**
     * Called when the layout direction of the [DrawScope] changes
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Provides the [Size] this [Painter] would like to use for measuring itself.
     */
    abstract fun getIntrinsicSize(): Size

    /**
     * Draw into the provided [DrawScope] with the given bounds ([size]),
     * [alpha][Painter.alpha], and [colorFilter].
     */
    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Alpha is reconfigured only when it differs from the last applied value. The subclass
        // gets the first chance to apply it; otherwise a layer paint is used.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // A fully opaque alpha needs no layer, so the existing paint is reset instead of a
                // new one being created.
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    useLayer = false
                } else {
                    // The paint is created lazily, and only once a layer is actually needed.
                    val p = paint ?: Paint().also { paint = it }
                    p.alpha = alpha
                    useLayer = true
                }
            }
            // This is recorded even when the subclass applied the alpha itself, so a repeat call
            // with the same value does no work.
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    useLayer = false
                    paint?.colorFilter = null
                } else {
                    useLayer = true
                    val p = paint ?: Paint().also { paint = it }
                    p.colorFilter = colorFilter
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        // The initial value is Ltr, so a first draw in an Ltr scope never calls
        // onLayoutDirectionChanged.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Inset the drawing area by the difference in sizes
        val dx = drawScope.size.width - size.width
        // For example, a 100x80 scope drawn at size 60x50 gives dx=40 and dy=30. This trims the
        // right and bottom edges so onDraw sees a 60x50 area at the origin.
        val dy = drawScope.size.height - size.height

        drawScope.drawContext.transform.inset(0f, 0f, dx, dy)
        // If we are drawing with alpha or color filter perform rendering in a
        // separate layer so that we can respect these properties and apply them at once
        if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
            // saveLayer composites the paint's alpha and color filter over everything onDraw draws
            // in a single pass.
            if (useLayer) {
                val rect = Rect(offset = Offset.Zero, size = Size(size.width, size.height))
                val canvas = drawScope.drawContext.canvas
                val layerPaint = paint ?: Paint().also { paint = it }
                try {
                    canvas.saveLayer(rect, layerPaint)
                    onDraw(drawScope = drawScope)
                } finally {
                    // The restore runs even if onDraw throws, which keeps the canvas save stack
                    // balanced.
                    canvas.restore()
                }
            } else {
                onDraw(drawScope = drawScope)
            }
        }
        // This must mirror the inset above so the caller's scope is left at its original size.
        drawScope.drawContext.transform.inset(-0f, -0f, -dx, -dy)
    }
}
