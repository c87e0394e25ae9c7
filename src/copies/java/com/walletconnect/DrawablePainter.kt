/*
 * Wraps an Android Drawable as a Compose Painter so it can be drawn in a DrawScope and keep
 * animating. Drawing depends on two snapshot states: a counter that the drawable's invalidation
 * callback bumps and onDraw reads, so each invalidation schedules a redraw, and a cached intrinsic
 * size refreshed by the same callback. The callback, visibility and Animatable start/stop are
 * attached in onRemembered and detached in onForgotten or onAbandoned. The painter must therefore
 * be remembered in a composition for invalidations and animation to reach the screen.
 */
package com.walletconnect

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [Drawable] and supports [Animatable] drawables.
 *
 *
 * @param drawable The drawable to be drawn.
 */
internal class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {
    /**
     * Its value carries no meaning; only its changes matter, because the read in onDraw subscribes
     * the draw phase to it.
     */
    private val drawTrigger: MutableState<Int> = mutableStateOf(0)

    /**
     * intrinsicSize returns this state, so layout sees a new size after the drawable invalidates.
     */
    private val intrinsicSizeState = mutableStateOf(drawable.toIntrinsicSize())

    /**
     * Lazy, so one callback instance is created on first use and reattached on every onRemembered.
     */
    private val callback by kotlin.lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Update the trigger so that our drawing code re-runs
                drawTrigger.value = drawTrigger.value + 1

                // Update the cached intrinsic size in-case it changed
                intrinsicSizeState.value = d.toIntrinsicSize()
            }

            /**
             * Scheduled runnables are neither posted nor tracked; only invalidateDrawable drives
             * redraws here.
             */
            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
            }
        }
    }

    init {
        // A negative intrinsic dimension, such as -1 for no intrinsic size, skips these initial
        // bounds; onDraw sets bounds from the draw size anyway.
        if (drawable.intrinsicWidth in 0..Int.MAX_VALUE && drawable.intrinsicHeight in 0..Int.MAX_VALUE) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * An abandoned painter was never remembered, but it gets the same teardown.
     */
    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        // Stopping first and then clearing the callback means later invalidations no longer bump
        // drawTrigger.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onRemembered() {
        val callback = callback
        drawable.callback = callback
        // The second argument asks the drawable to restart its animation from the beginning.
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // For example, 0.5 becomes 127.5, which rounds to 128; returning true tells Compose the
        // alpha is already applied.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // Null clears any filter the drawable held.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // The Drawable's own boolean result is returned as the Painter's answer.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }

        )
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun DrawScope.onDraw() {
        drawContext.canvas.apply {
            // Reading [drawTrigger] here will cause us to re-draw whenever it changes
            drawTrigger.value

            // Bounds follow the current draw size on each draw, so 100.4 x 50.6 becomes 0,0,100,51
            // and the drawable stretches to fill.
            drawable.setBounds(
                0,
                0,
                size.width.roundToInt(),
                size.height.roundToInt()
            )
            try {
                // The restore sits in finally, so canvas state changes made by draw cannot leak
                // out even if draw throws.
                save()
                drawable.draw(nativeCanvas)
            } finally {
                restore()
            }
        }
    }
}
