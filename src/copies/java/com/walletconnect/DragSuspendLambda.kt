/*
 * Waits for a pointer down, then follows that pointer, or another pressed pointer if it becomes
 * ignored, adding up its movement until the estimated distance reaches the touch slop. Once past
 * the slop it consumes the change, calls onDragStart and a first onDrag with the over-slop offset,
 * then hands off to DragUtils.drag, whose result picks onDragEnd or onDragCancel. A missing
 * pointer, a consumed change or a checkBounds hit ends the function with no callbacks.
 */
package com.walletconnect

import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun PointerEventInput.detectDrag(
    onDragStart: (LongVal) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: () -> Unit,
    onDrag: (InputChange, LongVal) -> Unit
) {
    val firstDown = this.awaitChange()
    var drag: InputChange?
    var overSlop: LongVal = LongVal.Zero

    // Retry while the slop was crossed but the change was left unconsumed
    do {
        // When checkBounds reports true for the down pointer, this returns before reading any
        // movement, so no callback fires.
        if (DragUtils.checkBounds(inputNode.currentEvent, firstDown.id)) {
            return
        }
        val touchSlop = DragUtils.pointerSlop(viewConfiguration, firstDown.type)
        var pointerId = firstDown.id
        var trackedPosition: LongVal = LongVal.Zero
        // Each pass reads one event, and a missing tracked pointer or an already consumed change
        // ends the function without callbacks.
        while (true) {
            val pointerEventInput = StringBuilderUtils2.awaitEvent(this)
            val dragInputChange = pointerEventInput.changes.firstOrNull {
                it.id == pointerId
            } ?: return
            if (dragInputChange.isConsumed) {
                return
            }
            if (BooleanSink.isIgnored(dragInputChange)) {
                // The tracked pointer is gone; follow another pressed pointer
                val firstOrNull = pointerEventInput.changes.firstOrNull { input: InputChange ->
                    input.pressed
                } ?: return
                pointerId = firstOrNull.id
            } else {
                // Adds up movement since the down or the last reset; for example, moves of (3,0)
                // and (4,0) give (7,0).
                trackedPosition = trackedPosition + (dragInputChange.position - dragInputChange.previousPosition)
                val interval = DragUtils.estimator.estimate(trackedPosition)
                // Below the slop it waits for the Final pass so that later handlers can claim the
                // change first; if one did, this detector gives up.
                if (interval < touchSlop) {
                    this.awaitPointerEvent(PointerEventPass.Final)
                    if (dragInputChange.isConsumed) {
                        return
                    }
                } else {
                    // Once the slop is crossed, adjust gives the over-slop offset, which is passed
                    // with the first onDrag call.
                    val v0: LongVal = DragUtils.estimator.adjust(trackedPosition, touchSlop)
                    dragInputChange.consume()
                    overSlop = v0
                    if (dragInputChange.isConsumed) {
                        drag = dragInputChange
                        break
                    }
                    // If consume left the change unconsumed, accumulation restarts from zero and
                    // waiting continues.
                    trackedPosition = LongVal.Zero
                }
            }
        }
    } while (drag != null && !drag.isConsumed)

    if (drag != null) {
        onDragStart(drag.position)
        onDrag(drag, overSlop)
        // Later moves reach onDrag through DragEndLambda; a true result means onDragEnd, otherwise
        // onDragCancel.
        if (DragUtils.drag(this, drag.id, DragEndLambda(onDrag, 0))) {
            onDragEnd()
        } else {
            onDragCancel()
        }
    }
}
