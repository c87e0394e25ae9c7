/*
 * Coroutine body that animates the holder's anchored bottom sheet to the expanded state, passing
 * the sheet's current velocity value to the animation helper.
 */
package com.walletconnect

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope

class ExpandSheetCoroutine(val sheetHolder: BottomSheetHolder) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val holder = sheetHolder
        val target = SheetValue.Expanded
        val sheetState = holder.anchoredState
        ComposeUtils.animateSheetTo(sheetState, target, sheetState.velocityState.floatValue())
    }
}
