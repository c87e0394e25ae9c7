package com.walletconnect

import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Reads pointer events until the gesture is done, keeping [initialDownEvent] and
 * [currentEvent] up to date with the tracked pointer.
 */
suspend fun DelayedRequest.collectPointerEvents(
    initialDownEvent: MutableRef<PointerInputChange>,
    currentEvent: MutableRef<PointerInputChange?>,
) {
    // done is checked only at the top of the loop, so each pass still runs the pointer updates
    // below.
    var done = false
    while (!done) {
        val event = awaitPointerEvent(pass = PointerEventPass.Main)
        // Every change being a new press ends the gesture.
        if (event.changes.all { it.changedToDownIgnoreConsumed() }) {
            done = true
        }
        if (event.changes.any {
                it.changedToUpIgnoreConsumed() ||
                        it.anyPositionChangeIgnoreConsumed(inputNode.touchPadding, currentSize)
            }
        ) {
            done = true
        }
        // A second await reads the Final pass, so a release seen there also ends the gesture.
        if (
            awaitPointerEvent(pass = PointerEventPass.Final).changes.any {
                it.changedToUpIgnoreConsumed()
            }
        ) {
            done = true
        }

        // If a pointer is still pressed, tracking moves to it. If none is pressed, the gesture
        // ends.
        if (event.hasAny(initialDownEvent.value.id)) {
            // continue with another pressed pointer, or stop when none is left
            val hasDownChange =
                event.changes.firstOrNull { it.pressed }
            if (hasDownChange == null) {
                done = true
            } else {
                initialDownEvent.value = hasDownChange
                currentEvent.value = hasDownChange
            }
        } else {
            val relevantEvent =
                event.changes.firstOrNull { it.id == initialDownEvent.value.id }
            currentEvent.value = relevantEvent
        }
    }
}
