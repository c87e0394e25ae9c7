/*
 * Routes a drawable's invalidate, schedule and unschedule callbacks to a target chosen by type.
 * Type 0 forwards scheduling to a wrapped Drawable.Callback and ignores invalidation. Type 1 hands
 * all three calls to an InvalidatingDrawable's own self methods. Any other type drives a
 * DrawablePainter through its state fields and a shared handler. The target is cast on every call,
 * so it must match the type or the cast throws.
 */
package com.walletconnect

import android.graphics.drawable.Drawable

class DrawableCallback(
    val type: Int,
    var target: Any?,
) : Drawable.Callback {

    /**
     * Type 0 with a null target makes every callback a no-op, because the nullable casts below
     * skip the forwarding.
     */
    constructor() : this(0, null)

    override fun invalidateDrawable(drawable: Drawable) {
        when (type) {
            0 -> {
            }
            1 -> {
                (target as InvalidatingDrawable).invalidateSelf()
            }
            else -> {
                val drawablePainter = target as DrawablePainter
                // Bumping the counter changes state that readers of invalidations observe, so they
                // redraw even when the size is unchanged.
                drawablePainter.invalidations.value++
                val drawablePainter2 = target as DrawablePainter
                val drawable2 = drawablePainter2.drawable
                // The size is read again from the drawable on each invalidation, so bounds changes
                // made during animation reach the size state.
                drawablePainter2.size.value = FloatSize(DrawableUtils.toPackedSize(drawable2))
            }
        }
    }

    override fun scheduleDrawable(
        drawable: Drawable,
        runnable: Runnable,
        j: Long,
    ) {
        when (type) {
            0 -> {
                val cb = target as Drawable.Callback?
                cb?.scheduleDrawable(drawable, runnable, j)
            }
            1 -> {
                (target as InvalidatingDrawable).scheduleSelf(runnable, j)
            }
            else -> {
                // Runs at uptime j on the shared handler, and the else branch of
                // unscheduleDrawable removes it by the same runnable.
                DrawableUtils.handler.value.postAtTime(runnable, j)
            }
        }
    }

    override fun unscheduleDrawable(
        drawable: Drawable,
        runnable: Runnable,
    ) {
        when (type) {
            0 -> {
                val cb = target as Drawable.Callback?
                cb?.unscheduleDrawable(drawable, runnable)
            }
            1 -> {
                (target as InvalidatingDrawable).unscheduleSelf(runnable)
            }
            else -> {
                DrawableUtils.handler.value.removeCallbacks(runnable)
            }
        }
    }
}
