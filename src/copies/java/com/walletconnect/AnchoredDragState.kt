/*
 * Keeps the state of an element that settles on values of type T: current value, an offset that
 * starts as NaN, an optional pending target and the anchors, all in Compose state, so targetValue,
 * closestValue and progress recompute when these change. anchoredDrag and animateTo run their
 * block with the kp receiver under mutatorMutex.mutate at the given priority. Afterwards they may
 * move currentValue to the value anchors.a gives for the offset. computeTarget picks where a
 * released drag settles, and offsetForDelta clamps a moved offset to the anchor range.
 */
package com.walletconnect

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

class AnchoredDragState<T : Any>(
    initialValue: T,
    private val positionalThreshold: (distance: Float) -> Float,
    private val velocityThreshold: () -> Float,
    private val confirmValueChange: (newValue: T) -> Boolean,
) {
    private val mutatorMutex = gv5()
    /**
     * The same receiver object is handed to every block in anchoredDrag and animateTo.
     */
    private val anchoredDragScope = kp(this)
    private val currentValueState = mutableStateOf(initialValue)

    /**
     * NaN means the offset is not yet known: requireOffset throws on it, progress reports 1 and
     * offsetForDelta starts from 0.
     */
    private val offsetState = mutableFloatStateOf(Float.NaN)

    // The value being moved to: the pending target if there is one, else the current value.
    val targetValue: State<T> = derivedStateOf { pendingTarget.value ?: currentValue }

    // The pending target if there is one, else the anchor closest to the offset.
    val closestValue: State<T> = derivedStateOf {
        pendingTarget.value ?: (if (offset.isNaN()) null else anchors.a(offset)) ?: currentValue
    }

    // Fraction of the way from the current value's anchor to the target's anchor.
    val progress: State<Float> = derivedStateOf(structuralEqualityPolicy()) {
        val from = anchors.c(currentValue)
        val to = anchors.c(targetValue.value)
        val distance = to - from
        // For example, anchors at 0 and 100 give 0.25 for offset 25 and 1 for offset 150; when
        // current and target share a position the distance is 0 and progress is 1.
        if (distance.isNaN() || distance == 0f || offset.isNaN()) {
            1f
        } else {
            ((offset - from) / distance).coerceIn(0f, 1f)
        }
    }

    val lastVelocity = mutableFloatStateOf(0f)
    private val pendingTarget = mutableStateOf(null as T?)
    private val anchorsState = mutableStateOf(z87<T>(emptyMap()))

    val anchors: z87<T> get() = anchorsState.value
    val offset: Float get() = offsetState.floatValue
    val currentValue: T get() = currentValueState.value


    private val draggableState = AnchoredDraggableDelegate(this)

    fun requireOffset(): Float {
        check(!offset.isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a " +
                "phase before layout, like effects or composition?"
        }
        return offset
    }

    fun setCurrentValue(value: T) {
       this.currentValueState.value = value
    }
    fun setPendingTarget(value: T?) {
        this.pendingTarget.value = value
    }

    suspend fun anchoredDrag(
        dragPriority: MutatePriority = MutatePriority.Default,
        block: suspend kp.() -> Unit
    ) {
        try {
            mutatorMutex.mutate(dragPriority) {
                coroutineScope {
                    block(anchoredDragScope)
                }
            }
        } finally {
            // Runs whether block completed or threw. currentValue changes only if the offset is
            // within 0.5 of that value's anchors.c position, and confirmValueChange is asked only
            // after both earlier checks pass.
            val closestAnchor = anchors.a(offset)
            if (closestAnchor != null &&
                abs(offset - anchors.c(closestAnchor)) <= 0.5f &&
                confirmValueChange(closestAnchor)
            ) {
                setCurrentValue(closestAnchor)
            }
        }
    }


    suspend fun animateTo(
        targetValue: T,
        dragPriority: MutatePriority = MutatePriority.Default,
        animate: suspend kp.() -> Unit
    ) {
        // A target missing from the anchors.a map becomes currentValue at once, with no animation
        // and without asking confirmValueChange.
        if (!anchors.a.containsKey(targetValue)) {
            // Given target value is not supported in the anchors.
            setCurrentValue(targetValue)
            return
        }
        try {
            mutatorMutex.mutate(dragPriority) {
                coroutineScope {
                    animate(anchoredDragScope)
                }
            }
        } finally {
            // Cleared first, so targetValue falls back to currentValue however the animation
            // ended.
            setPendingTarget(null)
            val closestAnchor = anchors.a(offset)
            if (closestAnchor != null &&
                abs(offset - anchors.c(closestAnchor)) <= 0.5f &&
                confirmValueChange(closestAnchor)
            ) {
                setCurrentValue(closestAnchor)
            }
        }
    }

    /**
     * Example going up: with the current anchor at 0, b(offset, true) at 100 and
     * positionalThreshold returning half the distance, the threshold is 50. A slow release at 40
     * keeps current and one at 60 picks the upper value. A velocity at or above
     * velocityThreshold() skips this check.
     */
    fun computeTarget(
        offset: Float,
        velocity: Float,
        current: T
    ): T {
        val currentAnchors = anchors
        val currentAnchorPosition = currentAnchors.c(current)
        val velocityThresholdPx = velocityThreshold()
        return if (currentAnchorPosition == offset || currentAnchorPosition.isNaN()) {
            current
        } else if (currentAnchorPosition < offset) {
            // Swiping from lower to upper (positive).
            if (velocity >= velocityThresholdPx) {
                currentAnchors.b(offset, true)!!
            } else {
                val upper = currentAnchors.b(offset, true)!!
                val distance = abs(currentAnchors.c(upper) - currentAnchorPosition)
                val relativeThreshold = abs(positionalThreshold(distance))
                val absoluteThreshold = abs(currentAnchorPosition + relativeThreshold)
                if (offset < absoluteThreshold) current else upper
            }
        } else {
            // Swiping from upper to lower (negative).
            if (velocity <= -velocityThresholdPx) {
                currentAnchors.b(offset, false)!!
            } else {
                val lower = currentAnchors.b(offset, false)!!
                val distance = abs(currentAnchorPosition - currentAnchors.c(lower))
                val relativeThreshold = abs(positionalThreshold(distance))
                val absoluteThreshold = abs(currentAnchorPosition - relativeThreshold)
                // Going down: with current at 100, lower at 0 and a threshold of 50, the bound is
                // 50, so offset 60 keeps current and 40 picks lower. A negative offset is compared
                // by its absolute value.
                if (if (offset < 0) abs(offset) < absoluteThreshold else offset > absoluteThreshold) {
                    current
                } else {
                    lower
                }
            }
        }
    }

    // Moves the offset by delta and keeps it between the lowest and highest anchor positions.
    fun offsetForDelta(delta: Float): Float {
        val currentNotNaN = if (offset.isNaN()) 0f else offset
        // With empty anchors both bounds are NaN and coerceIn returns the sum unclamped, so a NaN
        // offset with delta 10 gives 10.
        return (currentNotNaN + delta).coerceIn(
            anchors.a.values.minOrNull() ?: Float.NaN,
            anchors.a.values.maxOrNull() ?: Float.NaN,
        )
    }
}
