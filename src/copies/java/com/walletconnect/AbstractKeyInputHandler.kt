/*
 * Connects Compose pointer and key input for one node. Every pointer callback, and each of cancel,
 * detach and reset, goes to the handler the subclass gives through getPointerHandler. When key
 * handling is enabled, a down press of DirectionCenter, Enter or NumPadEnter stores a StartAnchor
 * in pressTracker under its key code and launches KeyDownAction. The matching up press removes
 * that anchor, launches KeyUpAction and calls onKeyAction. cancelPendingKeys emits ActionClear to
 * eventSink for every anchor still held and then empties the tracker.
 */
package com.walletconnect

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

abstract class AbstractKeyInputHandler(
    var eventSink: ResponseSink,
    var keyHandlingEnabled: Boolean,
    var onKeyAction: () -> Unit,
) : PointerNodeBase(), PointerInputModifierNode, KeyInputModifierNode {

    /**
     * Shared by the key-down and key-up paths and by cancelPendingKeys, so an anchor stored on
     * down is the one the later up or cancel sees.
     */
    val pressTracker = KeyPressTracker()

    abstract fun getPointerHandler(): PointerHandler

    final override fun onCancelPointerInput() = getPointerHandler().onCancelPointerInput()

    final override fun onAttach() {}

    final override fun onDetach() = onCancelPointerInput()

    final override fun sharePointerInput() = false

    final override fun onReset() = onCancelPointerInput()

    final override fun onPointerEvent(
        pointerEvent: PointerInputState,
        pass: PointerEventPass,
        size: Long,
    ) = getPointerHandler().onPointerEvent(pointerEvent, pass, size)

    final override fun onKeyEvent(event: KeyEvent): Boolean {
        // Both branches need keyHandlingEnabled and a primary key. Anything else returns false,
        // which leaves the event unconsumed for other handlers.
        return when {
            (keyHandlingEnabled && event.isActionDown && event.code.isPrimaryKey) -> pressTracker.tryStartPress(event)
            (keyHandlingEnabled && event.isActionUp && event.code.isPrimaryKey) -> {
                // If no anchor was stored for this key, endPress launches nothing, but onKeyAction
                // still runs and the event is still consumed.
                pressTracker.endPress(event)
                onKeyAction()
                true
            }

            else -> false
        }
    }

    final override fun onPreKeyEvent(event: KeyEvent) = false

    final override fun onCancelKeys() = cancelPendingKeys()

    fun cancelPendingKeys() {
        with(pressTracker) {
            // Clears are emitted before the state is reset, so every anchor that was live gets an
            // ActionClear.
            current?.also { eventSink.emit(ActionClear(it)) }
            for (anchor in anchors.values) {
                eventSink.emit(ActionClear(anchor))
            }
            // After the reset, a later key up finds no anchor and launches no KeyUpAction.
            current = null
            anchors.clear()
        }
    }

    /**
     * A repeated down for a key that already has an anchor returns false: no second anchor and no
     * second KeyDownAction.
     */
    @Suppress("UNCHECKED_CAST")
    private fun KeyPressTracker.tryStartPress(event: KeyEvent) = when {
        (KeyId(event.code.keyCode) in anchors) -> false
        else -> {
            val anchor = StartAnchor(source)
            anchors[KeyId(event.code.keyCode)] = anchor
            // The action runs in the tracker's coroutineScope and gets this handler plus the
            // anchor that was just stored.
            coroutineScope.launch(block = KeyDownAction(this@AbstractKeyInputHandler, anchor, null) as suspend CoroutineScope.() -> Unit)
            true
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun KeyPressTracker.endPress(event: KeyEvent) = anchors.remove(KeyId(event.code.keyCode))
        ?.also { anchor ->
            coroutineScope.launch(block = KeyUpAction(this@AbstractKeyInputHandler, anchor, null) as suspend CoroutineScope.() -> Unit)
        }

    private val KeyEvent.code
        get() = Key(keyCode)

    private val Key.isPrimaryKey
        get() = when (this) {
            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> true
            else -> false
        }

    private val KeyEvent.isActionUp
        get() = ComposeKeyEvent(this).type == KeyEventType.KeyUp

    private val KeyEvent.isActionDown
        get() = ComposeKeyEvent(this).type == KeyEventType.KeyDown
}
