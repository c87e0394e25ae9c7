package com.telrivio.wallet.ui.components.drag

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.roundToInt

/**
 * Lets a list item be dragged to another slot after a long press: while it moves, each neighbour it
 * passes is told to slide UP or DOWN one [itemHeight] to open the slot; on release [onStopDrag]
 * gets the item's index and the slot it was dropped on.
 */
fun <T> Modifier.dragToReorder(
    wallet: T,
    wallets: List<T>,
    itemHeight: Int,
    updateSlideState: (T, SlideState) -> Unit,
    onStartDrag: () -> Unit,
    onStopDrag: (Int, Int) -> Unit,
    haptic: HapticFeedback,
): Modifier = pointerInput(wallet, wallets) {
    val index = wallets.indexOf(wallet)
    var offsetY = 0f
    var destination = index
    detectDragGesturesAfterLongPress(
        onDragStart = {
            offsetY = 0f
            destination = index
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onStartDrag()
        },
        onDrag = { change, amount ->
            change.consume()
            offsetY += amount.y
            val moved = if (itemHeight > 0) (offsetY / itemHeight).roundToInt() else 0
            destination = (index + moved).coerceIn(0, wallets.lastIndex)
            wallets.forEachIndexed { other, item ->
                val state = when {
                    other > index && other <= destination -> SlideState.UP
                    other < index && other >= destination -> SlideState.DOWN
                    else -> SlideState.NONE
                }
                if (item != wallet) updateSlideState(item, state)
            }
        },
        onDragEnd = { onStopDrag(index, destination) },
        onDragCancel = { onStopDrag(index, index) },
    )
}
