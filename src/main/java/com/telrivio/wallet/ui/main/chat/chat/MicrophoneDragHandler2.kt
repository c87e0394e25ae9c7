/*
 * Handles one microphone drag event: stores a fresh random id in recordIdState, runs the send,
 * hold or delete callback, then clears both drag offsets and the event state.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.dj6
import com.walletconnect.e15
import com.walletconnect.g15
import com.walletconnect.ihc
import com.walletconnect.a
import com.walletconnect.ss7

import java.util.UUID

class MicrophoneDragHandler2(
    val onSend: e15,
    val onHold: e15,
    val onDelete: e15,
    val recordIdState: ss7,
    val dragOffsetX: ss7,
    val dragOffsetY: ss7,
    val dragEventState: ss7
) : dj6(1), g15 {
    override fun invoke(event: Any?): Any? {
        val it = event as ChatFragment.MicrophoneDragEvent
        // A new id is written for every event, including ones matching no branch, and before the
        // callback runs, so callbacks already see it.
        val recordId = UUID.randomUUID().toString()
        recordIdState.value = recordId
        when (it) {
            ChatFragment.MicrophoneDragEvent.SEND -> onSend.invoke()
            ChatFragment.MicrophoneDragEvent.HOLD -> onHold.invoke()
            ChatFragment.MicrophoneDragEvent.DELETE -> onDelete.invoke()
            else -> {}
        }
        // The reset comes after the callback, so callbacks still read the old offsets and event.
        dragOffsetX.value = 0f
        dragOffsetY.value = 0f
        dragEventState.value = null
        return ihc.a
    }
}
