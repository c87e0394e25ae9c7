/*
 * Adds long-press drag reordering to one row of a wallet list. Drag deltas accumulate in two
 * Animatables that offset the row. On release, the vertical offset divided by the row height picks
 * the new index. onMove gets the old and new index, and onReorder gets both the original and
 * reordered lists. The row then animates back to zero offset.
 */
package com.walletconnect

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Lets a wallet row be dragged after a long press; the row follows the finger
 * through the two animated translations and is shifted by them.
 */
fun Modifier.dragToReorder(
    wallets: List<UIWalletData>,
    wallet: UIWalletData,
    index: Int,
    enabled: Boolean,
    onDragStart: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onReorder: (List<UIWalletData>, List<UIWalletData>) -> Unit,
    hapticFeedbackCallback: HapticFeedbackCallback,
): Modifier = composed {
    // Remembered across recompositions, so the current offset survives when pointerInput restarts.
    val translationX = remember { Animatable(0f) }
    val translationY = remember { Animatable(0f) }
    // A fresh copy is made on every recomposition. Reordering mutates this copy and never wallets
    // itself.
    val items = wallets.toMutableList()
    // Keyed on enabled, index and wallets, the block is restarted when any of them change.
    pointerInput(enabled, index, wallets) {
        // Disabled rows get no gesture handling but still apply whatever offset is current.
        if (!enabled) return@pointerInput
        // The coroutineScope lets the gesture callbacks launch animations tied to this pointer
        // block.
        coroutineScope {
            detectDragGesturesAfterLongPress(
                onDragStart = { onDragStart() },
                onDragCancel = {
                    launch {
                        translationX.animateTo(0f)
                        translationY.animateTo(0f)
                    }
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    launch {
                        // snapTo applies each delta immediately, so the row tracks the finger
                        // without animation lag.
                        translationX.snapTo(translationX.value + dragAmount.x)
                        translationY.snapTo(translationY.value + dragAmount.y)
                    }
                },
                onDragEnd = {
                    val target = (index + (translationY.value / size.height).roundToInt())
                        .coerceIn(0, items.lastIndex)
                    if (target != index) {
                        // Example: index 1, row height 60 and a downward drag of 130 give 1 +
                        // round(2.17) = 3, which is then clamped to lastIndex. The item is moved,
                        // and the rows in between shift by one.
                        items.add(target, items.removeAt(index))
                        onMove(index, target)
                        onReorder(wallets, items)
                    }
                    launch {
                        // The row always animates back to zero, even after a reorder.
                        translationX.animateTo(0f)
                        translationY.animateTo(0f)
                    }
                }
            )
        }
    }.offset { IntOffset(translationX.value.roundToInt(), translationY.value.roundToInt()) }
}
