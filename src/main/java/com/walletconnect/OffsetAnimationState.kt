/*
 * Moves an integer offset state by float deltas, applying whole pixels and carrying the fraction
 * between calls. It also wraps measurers with that remainder. E.g. deltas 0.6 then 0.6 add 0, then
 * 1, leaving 0.2.
 */
package com.walletconnect

class OffsetAnimationState {
    val offsetState: Any?
    var remainder = 0f

    constructor(f: Float, o: Any?) {
        offsetState = o
        remainder = f
    }

    constructor(offsetY: OffsetState) {
        offsetState = offsetY
    }

    fun wrapBrush(dq: RectMeasurer): RectMeasurer {
        return if (dq is PassthroughMeasurer) {
            dq
        } else {
            OffsetRectMeasurer(remainder, dq)
        }
    }

    fun applyOffset(f: Float) {
        // Only whole pixels are applied; the fraction is kept for the next call
        val deltaY = f + remainder
        // toInt truncates toward zero, so a total of -1.7 applies -1 and keeps -0.7.
        val roundedDelta = deltaY.toInt()
        remainder = deltaY - roundedDelta
        @Suppress("UNCHECKED_CAST")
        val state = offsetState as MutableState<Int>
        state.value = state.value + roundedDelta
    }
}
