/*
 * Animates the sheet to PartiallyExpanded when the sheet's anchors include that value, and to
 * Expanded otherwise; the scope argument is unused.
 */
package com.walletconnect

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope

class ExpandSheetCoroutine(
    private val sheetState: SheetStateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.animateTo(
            if (sheetState.anchoredState.anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
                SheetValue.PartiallyExpanded
            } else {
                SheetValue.Expanded
            }
        )
    }
}
