/*
 * Animates the held modal bottom sheet to Expanded, but only when its draggable anchors include an
 * Expanded position.
 */
package com.walletconnect

import androidx.compose.material.ModalBottomSheetValue

class ExpandBottomSheetAction(private val sheetHolder: SheetStateHolder) {
    suspend fun run() {
        if (sheetHolder.draggableState.anchors.hasAnchor(ModalBottomSheetValue.Expanded)) {
            sheetHolder.animateTo(ModalBottomSheetValue.Expanded)
        }
    }
}
