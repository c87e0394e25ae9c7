/*
 * Waits for pointer events on the Initial pass in an endless loop. Each event gives the callback
 * the negation of StringEscaper.allPointersDown.
 */
package com.walletconnect

import androidx.compose.ui.input.pointer.PointerEventPass

class NegatedValueCollector(private val callback: (Boolean) -> Unit) {
    suspend fun collect(pointerScope: DelayedRequest) {
        while (true) {
            val event = pointerScope.awaitPointerEvent(PointerEventPass.Initial)
            callback(!StringEscaper.allPointersDown(event))
        }
    }
}
