package com.walletconnect

import androidx.compose.foundation.gestures.Orientation

/**
 * Nested scroll connection that passes the scroll and fling deltas along [orientation] to [state].
 */
class OrientedScrollHandler(
    @JvmField val state: wp,
    @JvmField val orientation: Orientation
) : sw7 {

    /**
     * Consumes only negative deltas coming from source 1, before the child scrolls.
     */
    override fun G(source: Int, available: Long): Long {
        // Only the component along the handler's orientation is used; the other axis is ignored.
        val delta = if (orientation === Orientation.Horizontal) s38.c(available) else s38.d(available)
        return if (delta < 0f && source == 1) {
            val offset = state.g(delta)
            // A NaN previous value counts as 0. If g returns -30, the whole -30 is reported as
            // consumed.
            val previousValue = if (state.f().isNaN()) 0f else state.f()
            state.j.f(offset)
            val consumed = offset - previousValue

            // Consumption is reported only on the orientation's axis; the other axis is always 0.
            fa9.d(
                if (orientation === Orientation.Horizontal) consumed else 0f,
                if (orientation === Orientation.Vertical) consumed else 0f
            )
        } else s38.b
    }

    /**
     * Consumes whatever the child left over, for source 1 only.
     */
    override fun Y(
        source: Int,
        consumed: Long,
        available: Long
    ): Long = if (source == 1) {
        val delta =
            if (orientation === Orientation.Horizontal) s38.c(available) else s38.d(available)
        val offset = state.g(delta)
        val previousValue = if (state.f().isNaN()) 0f else state.f()
        state.j.f(offset)
        val consumedPx = offset - previousValue

        fa9.d(
            if (orientation === Orientation.Horizontal) consumedPx else 0f,
            if (orientation === Orientation.Vertical) consumedPx else 0f
        )
    } else s38.b

    override suspend fun j0(consumed: Long, available: Long): coc {
        val velocity = if (orientation === Orientation.Horizontal) coc.b(available) else coc.c(available)
        // Passes the velocity to the state and reports all of available as consumed.
        state.k(velocity)
        return coc(available)
    }

    override suspend fun l(available: Long): coc {
        val velocity =
            if (orientation === Orientation.Horizontal) coc.b(available) else coc.c(available)
        val currentOffset = state.h()
        // Only negative velocities are handed to the state here.
        if (velocity < 0f) {
            // Fling only while the offset is above the smallest anchor value
            if (currentOffset > (state.d().a.values.minOrNull() ?: Float.NaN)) {
                state.k(velocity)
                return coc(available)
            }
        }
        return coc(coc.b)
    }
}
