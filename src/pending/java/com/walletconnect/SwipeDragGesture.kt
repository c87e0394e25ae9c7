/*
 * Adds the x and y of each event's Y(false) result to the two offsets' e() values and launches one
 * coroutine per axis to animate there; the Y axis also gets the callbacks, minimums, anchors and
 * threshold.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeDragGesture(
    private val offsetXAnim: uw<Float, *>,
    private val scope: CoroutineScope,
    private val offsetYAnim: uw<Float, *>,
    private val onDragX: ValueState,
    private val onDragY: ValueState,
    private val minX: Int,
    private val minY: Int,
    private val onDragEnd: (Float, Float) -> Unit,
    private val anchors: List<Int>,
    private val threshold: Int,
    private val onSettled: ValueState,
) : (r09) -> Unit {

    override fun invoke(change: r09) {
        val newOffsetX = offsetXAnim.e() + change.Y(false).x
        // Launched rather than awaited, so invoke does not suspend and each axis animates in its
        // own coroutine.
        scope.launch {
            offsetXAnim.animateOffsetX(newOffsetX)
        }

        val newOffsetY = offsetYAnim.e() + change.Y(false).y
        scope.launch {
            offsetYAnim.animateOffsetY(newOffsetY, onDragX, onDragY, minX, minY, onDragEnd, anchors, threshold, onSettled)
        }

        // Only consume the event when the pointer actually moved
        if (change.Y(false) != LongValue.Zero) change.a()
    }
}
