/*
 * Nested-scroll connection that shares each vertical scroll between an offset animation state and
 * the layout's draggable state. onPreScroll splits every delta between the two and reports the y
 * amount both consumed. onPreFling hands downward flings to the draggable state. onPostFling, when
 * a threshold is set, compares the collapse progress with it to pick a rollback or an animation.
 * Post-scroll consumes nothing.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset as DateBuilder
import androidx.compose.ui.geometry.Offset as LongValue
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity as TimeHolder
import kotlinx.coroutines.coroutineScope

class FlingScrollableState(
    private val state: ScrollableLayoutState,
    private val flingBehavior: FlingBehavior,
    private val flingThreshold: FlingThreshold?
) : NestedScrollConnection {

    /**
     * Starts from state.offsetValue and receives the clamped part of every pre-scroll delta.
     */
    private val offsetHolder = OffsetAnimationState(state.offsetValue)

    override fun onPreScroll(
        available: LongValue,
        source: NestedScrollSource
    ): LongValue {
        val scrollValue = available.y
        val sign = (scrollValue < 0f)
        val contentHeight = state.draggableState.offset()
        val normalizedOffset = state.currentOffset().toFloat()

        var rawConsumed: Float
        val layoutConsumed: Float

        // Upward scroll (negative y) goes to the draggable state first. The remainder goes to
        // offsetHolder, but never below -contentHeight - normalizedOffset. Example: delta -30,
        // draggable takes -10, remainder -20; contentHeight 50 and normalizedOffset -40 give a
        // bound of -10, so the remainder becomes -10 and -20 is reported.
        if (sign) {
            layoutConsumed = state.draggableState.dispatchRawDelta(scrollValue)
            rawConsumed = scrollValue - layoutConsumed
            if (rawConsumed < -contentHeight - normalizedOffset) {
                rawConsumed = -contentHeight - normalizedOffset
            }
            offsetHolder.applyOffset(rawConsumed)
        } else {
            // Downward scroll goes to offsetHolder first, capped at -normalizedOffset, and the
            // rest goes to the draggable state. Example: delta 25 and normalizedOffset -10 give 10
            // to the offset and 15 to the draggable; with normalizedOffset 0 everything goes to
            // the draggable.
            rawConsumed = scrollValue
            if (rawConsumed > -normalizedOffset) {
                rawConsumed = -normalizedOffset
            }
            offsetHolder.applyOffset(rawConsumed)
            layoutConsumed = state.draggableState.dispatchRawDelta(scrollValue - rawConsumed)
        }
        return DateBuilder(0f, rawConsumed + layoutConsumed)
    }

    override fun onPostScroll(
        consumed: LongValue,
        available: LongValue,
        source: NestedScrollSource
    ): LongValue = LongValue.Zero

    override suspend fun onPostFling(consumed: TimeHolder, available: TimeHolder): TimeHolder {
        flingThreshold?.let { threshold ->
            // normalize progress from 0 to 1
            val maxHeight = state.draggableState.maxOffset()
            val normalizedOffset = state.currentOffset()
            val contentHeight = state.draggableState.offset()

            // Example: maxHeight 200, contentHeight 100 and offset -20 give 0.4. With a threshold
            // of 0.5 this rolls back, and above the threshold it animates. Nothing happens when
            // flingThreshold is null.
            val progress = ((contentHeight + normalizedOffset) / maxHeight).coerceIn(0f, 1f)
            if (progress <= threshold.value) {
                coroutineScope {
                    state.flingRollback(-1)
                }
            } else {
                state.animateTo(-1)
            }
        }
        return TimeHolder.Zero
    }

    override suspend fun onPreFling(available: TimeHolder): TimeHolder {
        // Only positive y velocity is flung. Otherwise velocity equals available.y, so the y value
        // passed below is zero.
        val velocity = if (available.y > 0f) {
            state.draggableState.performFling(flingBehavior, available.y)
        } else {
            available.y
        }
        return TimeHolder(UiUtils.packFloats(0f, available.y - velocity))
    }
}
