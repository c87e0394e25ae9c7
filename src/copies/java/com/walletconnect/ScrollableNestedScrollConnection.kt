/*
 * Connects nested scrolling to a drag target. G flags dragging when its source is 2; Y feeds the
 * available delta along the chosen orientation to the target and reports what was used. j0 flings,
 * returns the leftover velocity and clears the flag.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.Orientation

class ScrollableNestedScrollConnection(
    val dragState: DragState2,
    var enabled: Boolean
) : NestedScrollConnection {

    override fun G(source: Int, available: Long): Long {
        if (source == 2) {
            dragState.isDragging.value = true
        }
        return TimeMillis.ZERO
    }

    override fun Y(source: Int, consumed: Long, available: Long): Long {
        // Nothing is consumed while disabled or while the target is already scrolling.
        if (!enabled) return TimeMillis.ZERO
        if (dragState.target.isScrollInProgress()) return TimeMillis.ZERO
        val orientationAdjustedOffset =
            if (dragState.orientation == Orientation.Horizontal) TimeMillis.horizontal(available) else TimeMillis.vertical(available)
        val delta =
            dragState.target.dispatchRawDelta(if (dragState.reverseDirection) orientationAdjustedOffset * -1 else orientationAdjustedOffset)
        // Negating again turns the target's consumption back into the caller's direction:
        // reversed, available 10 is sent as -10, and a consumed -6 is reported as 6.
        val offsetConsumed = dragState.toOffset(if (dragState.reverseDirection) delta * -1 else delta)
        return offsetConsumed
    }

    override suspend fun j0(consumed: Long, available: Long): TimeHolder {
        val remaining = if (enabled) {
            val res = dragState.performFling(available)
            TimeHolder.minus(available, res.value)
        } else {
            TimeHolder.ZERO
        }
        val result = TimeHolder(remaining)
        // Cleared on both paths, after the fling finishes.
        dragState.isDragging.value = false
        return result
    }

    override suspend fun l(available: Long): TimeHolder {
        return TimeHolder(TimeHolder.ZERO)
    }
}
