/*
 * Drag callback that consumes each pointer change, shifts the stored offset by the drag amount,
 * and sets the anchor flag at full drag.
 */
package com.walletconnect

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

class DragStateUpdater(
    private val maxDrag: Float,
    private val offsetState: MutableState<Float>,
    private val anchorState: MutableState<Boolean>,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        val newOffset = currentOffset(offsetState) + dragAmount
        // For example, maxDrag 100, offset -90 and drag -30 give -120, clamped to -100.
        offsetState.value = newOffset.coerceIn(-maxDrag, 0f)
        anchorState.value = currentOffset(offsetState) <= -maxDrag
    }
}
