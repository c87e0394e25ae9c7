/*
 * Turns main-pass pointer events of type 4 and 5 into messages on a channel. Type 4 sends a new
 * ActionReset and remembers it in pointerNode. Type 5 sends an ActionRemoveFirst that wraps the
 * remembered item, then clears it. Detach, input cancel, density changes and view-configuration
 * changes send the same removal through the non-suspending cancelPendingItem. Because pointerNode
 * is cleared after each removal, every removal refers to the last item sent, and a later type 4
 * can start a new one.
 */
package com.walletconnect

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.launch

class ChannelPointerNode(
    @JvmField var channel: ResponseSink
) : BaseFragment(), PointerInputModifier2 {

    @JvmField
    var pointerNode: ActionReset? = null

    override fun onDetached() {
        cancelPendingItem()
    }

    override fun onCancelInput() {
        cancelPendingItem()
    }

    override fun onDensityChanged() {
        onCancelInput()
    }

    override fun onIdle() {

    }

    override fun sharesInput(): Boolean {
        return false
    }

    override fun onViewConfigurationChanged() {
        onCancelInput()
    }

    override fun onPointerEvent(event: PointerInputState, pass: PointerEventPass, size: Long) {
        // Only the Main pass is handled, so each event triggers at most one send, not one per
        // pass.
        if (pass === PointerEventPass.Main) {
            val type = event.type
            if (type == 4) {
                nodeScope().launch { sendPendingItem() }
            } else if (type == 5) {
                nodeScope().launch { receivePendingItem() }
            }
        }
    }


    suspend fun sendPendingItem() {
        // A second type-4 event while an item is pending sends nothing.
        if (pointerNode == null) {
            val item = ActionReset()
            channel.send(item)
            pointerNode = item
        }
    }

    suspend fun receivePendingItem() {
        val request = pointerNode

        if (request != null) {
            val requestCancellation = ActionRemoveFirst(request)
            channel.send(requestCancellation)
            pointerNode = null
        }
    }

    fun cancelPendingItem() {
        val request = pointerNode

        if (request != null) {
            val requestCancellation = ActionRemoveFirst(request)
            // trySend is used because this runs from plain lifecycle callbacks that cannot
            // suspend. The field is cleared whatever trySend returns.
            channel.trySend(requestCancellation)
            pointerNode = null
        }
    }
}
